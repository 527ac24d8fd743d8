/*
 * Toggles a sub-task's done state through the task view model and shows each result on that
 * sub-task's row. The row gets a loading flag while pending, the returned status on success, or a
 * snackbar with the error message on failure. After every change the row is redrawn through the
 * sheet's adapter.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

/**
 * position must be the row's index in subTaskMinimalAdapter, since it is used only to notify that
 * row. taskModel is changed in place.
 */
private suspend fun toggleSubTaskDone(
    taskAndSubTasksBottomSheet: TaskAndSubTasksBottomSheet,
    taskModel: TaskModel,
    position: Int
) {
    taskAndSubTasksBottomSheet.taskViewModel.toggleDone(taskModel.id.orDefault()).collect {
        when (it.status) {
            Status.LOADING -> {
                taskModel.showToggleDoneLoading = true
                // A non-null payload lets the adapter rebind the row partially.
                taskAndSubTasksBottomSheet.subTaskMinimalAdapter?.notifyItemChanged(
                    position, Unit
                )
            }

            Status.SUCCESS -> {
                taskAndSubTasksBottomSheet.projectViewModel.resetAllDataWithoutDashboardProjects()
                taskModel.showToggleDoneLoading = false
                // The status is rebuilt from the response. Missing fields stay null and only type
                // gets a default.
                taskModel.status = StatusModel(
                    id = it.data?.data?.id,
                    title = it.data?.data?.title,
                    colorHex = it.data?.data?.colorHex,
                    type = it.data?.data?.type.orDefault()
                )
                taskAndSubTasksBottomSheet.subTaskMinimalAdapter?.notifyItemChanged(
                    position, Unit
                )
            }

            Status.ERROR -> {
                taskModel.showToggleDoneLoading = false
                taskAndSubTasksBottomSheet.binding?.parent?.let { parent ->
                    parent.showSnackBarComponent(
                        it.errorData?.message.orThereIsProblem(
                            taskAndSubTasksBottomSheet.requireActivity()
                        )
                    )
                }
                taskAndSubTasksBottomSheet.subTaskMinimalAdapter?.notifyItemChanged(
                    position, Unit
                )
            }

            else -> {}
        }
    }
}
