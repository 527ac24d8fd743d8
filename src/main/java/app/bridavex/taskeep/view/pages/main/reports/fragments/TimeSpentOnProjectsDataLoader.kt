/*
 * Requests the project time report with the view model's reportBasedOnAllTasks flag and suspends
 * while collecting every result through TimeSpentOnProjectsCollector.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

/**
 * Loads time spent on projects data.
 */
class TimeSpentOnProjectsDataLoader(
    private val fragment: OrganizationReportsFragment
) {
    suspend fun load() {
        fragment.reportViewModel.getWorkGroupProjectTaskExecReport(
            fragment.reportViewModel.reportBasedOnAllTasks
        ).collect(TimeSpentOnProjectsCollector(fragment))
    }
}
