/*
 * Requests feature access with a null first argument and the selected task's id, which is null
 * when no task is selected. Each result goes to CheckAccessCollector until the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

suspend fun DetailCommentFragment.collectCheckAccess() {
    projectViewModel.projectFeatureAccess(
        null,
        taskViewModel.selectedTaskModelLiveData.value?.id
    ).collect(
        CheckAccessCollector(this)
    )
}
