/*
 * A no-argument action that only rebuilds the sub-task list.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

class SetListenersSetupAction(
    private val fragment: DetailTaskSubTasksFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.setupSubTaskRV()
    }
}
