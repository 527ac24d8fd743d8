/*
 * Collects per-project task costs, with archived tasks included per the view model flag, into
 * TasksCostCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

internal suspend fun MyReportsFragment.collectTasksCost() {
    reportViewModel.getMemberTaskCostBasedOnProjectReport(isContainArchived = reportViewModel.reportBasedOnAllTasks)
        .collect(TasksCostCollector(this))
}
