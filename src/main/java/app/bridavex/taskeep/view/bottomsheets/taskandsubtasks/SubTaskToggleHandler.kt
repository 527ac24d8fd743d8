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
    override fun invoke(p1: Int, p2: TaskModel) {
        if (sheet.binding?.parent?.context.isNetworkConnected(
                false,
                sheet.binding?.parent
            )
        ) {
            // The collection is tied to the sheet's lifecycle, so updates stop when the sheet is
            // destroyed.
            sheet.lifecycleScope.launch {
                sheet.taskViewModel.toggleDone(taskId = p2.id.orDefault())
                    .collect {
                        when (it.status) {
                            Status.LOADING -> {
                                p2.showToggleDoneLoading = true
                                // Passing Unit as a payload requests a partial rebind of only row
                                // p1 instead of a full redraw.
                                sheet.subTaskMinimalAdapter?.notifyItemChanged(p1, Unit)
                            }

                            Status.SUCCESS -> {
                                // Cached project data is reset on success so other screens reload
                                // the changed task status.
                                sheet.projectViewModel.resetAllDataWithoutDashboardProjects()
                                p2.showToggleDoneLoading = false
                                // The row's status is rebuilt from the response; a missing type
                                // falls back to its default.
                                p2.status = StatusModel(
                                    id = it.data?.data?.id,
                                    title = it.data?.data?.title,
                                    colorHex = it.data?.data?.colorHex,
                                    type = it.data?.data?.type.orDefault()
                                )
                                sheet.subTaskMinimalAdapter?.notifyItemChanged(p1, Unit)
                            }

                            // On error the spinner is cleared and the row rebound, leaving its
                            // previous status unchanged.
                            Status.ERROR -> {
                                p2.showToggleDoneLoading = false
                                sheet.binding?.parent?.showSnackBarComponent(
                                    it.errorData?.message.orThereIsProblem(sheet.requireActivity())
                                )
                                sheet.subTaskMinimalAdapter?.notifyItemChanged(p1, Unit)
                            }

                            else -> {}
                        }
                    }
            }
        } else {
            // Without a connection no request is sent; the row's loading flag is cleared so it
            // cannot stay spinning.
            p2.showToggleDoneLoading = false
            sheet.subTaskMinimalAdapter?.notifyItemChanged(p1, Unit)
            sheet.binding?.parent?.showSnackBarComponent(
                title = sheet.getString(R.string.str_there_is_no_internet_connection)
            )
        }
    }
}
