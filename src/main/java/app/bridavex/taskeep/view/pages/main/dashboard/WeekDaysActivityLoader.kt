/*
 * Collects the member weekday execution report into the dashboard through
 * WeekDaysActivityCollector, suspending until the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

class WeekDaysActivityLoader(private val fragment: DashboardFragment) {

    /**
     * Archived-task inclusion follows reportBasedOnAllTasks.
     */
    suspend fun load() {
        // The first parameter keeps its default value
        fragment.reportViewModel.getMemberTaskExecuteInWeekDaysReport(
            isContainArchived = fragment.reportViewModel.reportBasedOnAllTasks
        ).collect(
            WeekDaysActivityCollector(fragment)
        )
    }
}
