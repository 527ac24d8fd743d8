package app.bridavex.taskeep.view.pages.main.tasks.archive

internal class ShowAllTasksAction(
    private val fragment: AllArchivedTasksFragment,
) : () -> Unit {

    override fun invoke() {
        // Turns on fetching the archived tasks before rebuilding the list, so setup loads them again.
        fragment.taskViewModel.fetchAllArchivedTasks = true
        fragment.setupTaskRV()
    }
}
