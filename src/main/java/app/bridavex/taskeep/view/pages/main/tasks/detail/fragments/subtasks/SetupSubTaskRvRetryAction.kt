/*
 * Retry action that sets fetchAllSubTasks before the list rebuild, so setupSubTaskRV already sees
 * the flag.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

class SetupSubTaskRvRetryAction(
    private val fragment: DetailTaskSubTasksFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.taskViewModel.fetchAllSubTasks = true
        fragment.setupSubTaskRV()
    }
}
