/*
 * Collects per-project status counts, with archived tasks included per the view model flag, into
 * MyTasksInProjectsCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

internal suspend fun MyReportsFragment.collectMyTasksInProjects() {
    reportViewModel.getMemberTaskStatusesCountBasedOnProjectReport(isContainArchived = reportViewModel.reportBasedOnAllTasks)
        .collect(MyTasksInProjectsCollector(this))
}
