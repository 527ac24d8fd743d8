package app.bridavex.taskeep.view.pages.main.tasks.archive

internal class ShowAllTasksAction(
    private val fragment: AllArchivedTasksFragment,
) : () -> Unit {

    override fun invoke() {
        // Turns on fetching all tasks before rebuilding the list, so setup uses the new mode.
        fragment.taskViewModel.fetchAllTasks = true
        fragment.setupTaskRV()
    }
}
