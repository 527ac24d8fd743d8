/*
 * Toggles a sub-task's done state from its list row and keeps that row in sync with each stage of
 * the request. Without a connection it only clears the row's spinner and shows a snackbar. With
 * one, it collects toggleDone for the task. Each stage mutates the shared TaskModel, either its
 * spinner flag or its status, and then rebinds only the row at the given position, so the adapter
 * draws from the updated object.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import kotlinx.coroutines.launch

class SubTaskToggleHandler(private val sheet: TaskAndSubTasksBottomSheet) :
    (Int, TaskModel) -> Unit {
    override fun invoke(position: Int, task: TaskModel) {
        // When the check fails, no request is made and the else branch below runs.
        if (sheet.binding?.parent?.context.isNetworkConnected(
                false,
                sheet.binding?.parent
            )
        ) {
            // The collection runs in the sheet's lifecycleScope, so it is cancelled when the sheet
            // is destroyed, and later results are never applied to the row.
            sheet.lifecycleScope.launch {
                // A null task id is replaced by orDefault rather than stopping the call.
                sheet.taskViewModel.toggleDone(taskId = task.id.orDefault())
                    .collect {
                        when (it.status) {
                            Status.LOADING -> {
                                task.showToggleDoneLoading = true
                                // Passing Unit as a payload requests a partial rebind of only row
                                // position instead of a full redraw.
                                sheet.subTaskMinimalAdapter?.notifyItemChanged(position, Unit)
                            }

                            Status.SUCCESS -> {
                                // Project data is reset before the row changes, so other views see
                                // the new state as well.
                                sheet.projectViewModel.resetAllDataWithoutDashboardProjects()
                                task.showToggleDoneLoading = false
                                // The new status comes from the response. Any missing id, title or
                                // colour stays null, while a missing type falls back to orDefault.
                                task.status = StatusModel(
                                    id = it.data?.data?.id,
                                    title = it.data?.data?.title,
                                    colorHex = it.data?.data?.colorHex,
                                    type = it.data?.data?.type.orDefault()
                                )
                                sheet.subTaskMinimalAdapter?.notifyItemChanged(position, Unit)
                            }

                            // The spinner is cleared before the snackbar, so the row does not keep
                            // loading after a failure.
                            Status.ERROR -> {
                                task.showToggleDoneLoading = false
                                // The server's message is shown when there is one, and a generic
                                // problem message otherwise.
                                sheet.binding?.parent?.showSnackBarComponent(
                                    it.errorData?.message.orThereIsProblem(sheet.requireActivity())
                                )
                                sheet.subTaskMinimalAdapter?.notifyItemChanged(position, Unit)
                            }

                            else -> {}
                        }
                    }
            }
        } else {
            // The flag is cleared in case the row was still showing a spinner.
            task.showToggleDoneLoading = false
            sheet.subTaskMinimalAdapter?.notifyItemChanged(position, Unit)
            sheet.binding?.parent?.showSnackBarComponent(
                title = sheet.getString(R.string.str_there_is_no_internet_connection)
            )
        }
    }
}
