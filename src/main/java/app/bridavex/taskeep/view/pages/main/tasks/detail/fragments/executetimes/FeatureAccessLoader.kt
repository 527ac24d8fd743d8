/*
 * Applies the project's feature access for the selected task to the execute-time list. Only a
 * successful result changes whether the adapter shows item menus, using its manage-execute-time
 * flag; loading and error leave the menus unchanged.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import ir.bridavex.rubinawebservice.constants.Status

internal suspend fun DetailTaskExecuteTimesFragment.loadFeatureAccess() {
    projectViewModel.projectFeatureAccess(
        null,
        taskViewModel.selectedTaskModelLiveData.value?.id
    ).collect { result ->
        when (result.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                val data = result.data?.data
                executeTimeAdapter?.setMenuVisible(data?.isManageExecTimeTasks)
            }
            Status.ERROR -> {}
        }
    }
}
