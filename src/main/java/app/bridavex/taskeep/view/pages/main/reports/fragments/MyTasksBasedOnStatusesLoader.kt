/*
 * Collects the status-count report, with archived tasks included per the view model flag, into
 * MyTasksBasedOnStatusesCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

internal suspend fun MyReportsFragment.collectMyTasksBasedOnStatuses() {
    reportViewModel.getMemberTaskStatusesCountReport(isContainArchived = reportViewModel.reportBasedOnAllTasks)
        .collect(MyTasksBasedOnStatusesCollector(this))
}
