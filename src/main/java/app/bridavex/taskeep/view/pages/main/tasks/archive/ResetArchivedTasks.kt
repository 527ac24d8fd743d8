/*
 * Reloads the archived task list by setting the view model's fetchAllArchivedTasks flag and then
 * calling setupTaskRV, so the flag is already set when the list is rebuilt.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

//----------------------------------------------------------------------------------------------------------------------
class ResetArchivedTasks(
    private val fragment: AllArchivedTasksFragment
) : () -> Unit {
    override fun invoke() {
        fragment.taskViewModel.fetchAllArchivedTasks = true
        fragment.setupTaskRV()
    }
}
//----------------------------------------------------------------------------------------------------------------------
