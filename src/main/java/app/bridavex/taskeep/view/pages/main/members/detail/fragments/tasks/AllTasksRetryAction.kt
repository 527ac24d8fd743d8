/*
 * Retry action that sets fetchAllProjectTasks to true and then calls setupTaskRV, in that order.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

internal class AllTasksRetryAction(
    private val fragment: DetailMemberTasksFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.taskViewModel.fetchAllProjectTasks = true
        fragment.setupTaskRV()
    }
}
