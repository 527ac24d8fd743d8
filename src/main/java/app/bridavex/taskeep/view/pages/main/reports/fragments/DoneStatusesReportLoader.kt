/*
 * Feeds the task-done report flow, requested with the view model's reportBasedOnAllTasks value,
 * into DoneStatusesReportCollector; load suspends until the flow ends.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

internal class DoneStatusesReportLoader(
    private val fragment: OrganizationReportsFragment
) {
    suspend fun load() {
        fragment.reportViewModel
            .getWorkGroupTaskDoneReport(fragment.reportViewModel.reportBasedOnAllTasks)
            .collect(DoneStatusesReportCollector(fragment))
    }
}
