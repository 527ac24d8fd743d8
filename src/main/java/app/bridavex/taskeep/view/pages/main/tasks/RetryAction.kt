/*
 * Retry callback that sets fetchAllTasks on the view model, then calls setupTaskRV.
 */
package app.bridavex.taskeep.view.pages.main.tasks

class RetryAction(
    private val fragment: AllTasksFragment
) : () -> Unit {

    override fun invoke() {
        fragment.taskViewModel.fetchAllTasks = true
        fragment.setupTaskRV()
    }

}
