/*
 * Collects the member task-status count report into the dashboard through
 * TasksBasedOnStatusesCollector.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

class TasksBasedOnStatusesLoader(private val fragment: DashboardFragment) {

    /**
     * Returns only when the report flow completes.
     */
    suspend fun load() {
        // The first parameter keeps its default value
        fragment.reportViewModel.getMemberTaskStatusesCountReport(
            isContainArchived = fragment.reportViewModel.reportBasedOnAllTasks
        ).collect(TasksBasedOnStatusesCollector(fragment))
    }
}
