/*
 * Toggles a task's done state through the sheet's task view model and mirrors each emitted result
 * on one adapter row. Loading sets the row's loading flag. Success clears the flag, replaces the
 * task's status with the returned one and calls the project view model's reset. An error clears
 * the flag and shows a snackbar. Each handled state redraws the row at the given position.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlin.jvm.internal.Ref

internal class ToggleDoneCollection(
    private val sheet: TaskAndSubTasksBottomSheet,
    private val taskModel: TaskModel,
    private val taskAdapter: Ref.ObjectRef<TaskAdapter?>,
    private val position: Int,
) {

    suspend fun collectToggleDone() {
        // A null id falls back to orDefault's value, and collect suspends until the flow
        // completes.
        sheet.taskViewModel.toggleDone(taskModel.id.orDefault()).collect { result ->
            when (result.status) {
                Status.LOADING -> {
                    taskModel.showToggleDoneLoading = true
                    // The non-null Unit payload asks for a partial rebind of this row instead of a
                    // full one.
                    taskAdapter.element?.notifyItemChanged(position, Unit)
                }

                Status.SUCCESS -> {
                    sheet.projectViewModel.resetAllDataWithoutDashboardProjects()
                    taskModel.showToggleDoneLoading = false
                    // Built fresh from the response, so missing fields stay null, except type,
                    // which gets a default.
                    taskModel.status = StatusModel(
                        id = result.data?.data?.id,
                        title = result.data?.data?.title,
                        colorHex = result.data?.data?.colorHex,
                        type = result.data?.data?.type.orDefault()
                    )
                    taskAdapter.element?.notifyItemChanged(position, Unit)
                }

                Status.ERROR -> {
                    taskModel.showToggleDoneLoading = false
                    // The snackbar appears only while the view binding still exists, but the row
                    // is redrawn either way.
                    sheet.binding?.parent?.let {
                        it.showSnackBarComponent(
                            result.errorData?.message.orThereIsProblem(sheet.requireActivity())
                        )
                    }
                    taskAdapter.element?.notifyItemChanged(position, Unit)
                }

                else -> {}
            }
        }
    }
}
