/*
 * Requests the per-project cost report, scoped by reportBasedOnAllTasks, and passes every emission
 * to TasksCostDataCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

class TasksCostDataLambda(private val fragment : OrganizationReportsFragment) {

    suspend operator fun invoke() {

        fragment.reportViewModel.getWorkGroupProjectCostReport(fragment.reportViewModel.reportBasedOnAllTasks)
            .collect(TasksCostDataCollector(fragment))

    }

}
