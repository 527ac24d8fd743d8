/*
 * Retry action for the error banner: it sets the fetch flag and then rebuilds the task list.
 */
package app.bridavex.taskeep.view.pages.main.tasks

class RetryFetchAllTasks(private val fragment: AllTasksFragment) : () -> Unit {

    override fun invoke() {
        fragment.taskViewModel.fetchAllTasks = true
        fragment.setupTaskRV()
    }

}
