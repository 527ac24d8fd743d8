/*
 * Requests the project task-status report, scoped by the view model's reportBasedOnAllTasks flag,
 * and hands every emission to ProjectStatusesChartCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

class TasksBasedOnStatusesInProjectsDataLambda(private val fragment : OrganizationReportsFragment) {

    suspend operator fun invoke() {

        fragment.reportViewModel.getWorkGroupProjectTaskStatusReport(fragment.reportViewModel.reportBasedOnAllTasks)
            .collect(ProjectStatusesChartCollector(fragment))

    }

}
