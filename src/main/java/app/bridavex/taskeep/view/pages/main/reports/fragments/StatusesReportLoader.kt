/*
 * Feeds the task-status report flow, requested with the view model's reportBasedOnAllTasks value,
 * into StatusesReportCollector; load suspends until the flow ends.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

internal class StatusesReportLoader(
    private val fragment: OrganizationReportsFragment
) {
    suspend fun load() {
        fragment.reportViewModel
            .getWorkGroupTaskStatusReport(fragment.reportViewModel.reportBasedOnAllTasks)
            .collect(StatusesReportCollector(fragment))
    }
}
