/*
 * Loads the selected project's feature access and records whether adding tasks is allowed.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import ir.bridavex.rubinawebservice.constants.Status

suspend fun DetailProjectTasksFragment.checkAccess() {
    projectViewModel.projectFeatureAccess(projectViewModel.selectedProjectModelLiveData.value?.id, null)
        .collect {
            when (it.status) {
                Status.SUCCESS -> {
                    // A missing payload or flag counts as false. Statuses other than SUCCESS keep
                    // the previous value.
                    isAddTasksPermission = it.data?.data?.isAddTasks == true
                }
                else -> {}
            }
        }
}
