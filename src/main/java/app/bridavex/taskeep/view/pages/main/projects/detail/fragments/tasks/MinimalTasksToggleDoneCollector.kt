/*
 * Applies each result of one task's toggle-done request to the minimal tasks list, following the
 * same flow as the full-list collector but redrawing fragment.minimalTasksAdapter. LOADING flags
 * the row as loading. SUCCESS resets the project view model's data, clears the flag and rebuilds
 * the task's status from the response. ERROR clears the flag and shows a snackbar. Any other
 * status does nothing.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.response.ToggleDoneResponseModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

import kotlinx.coroutines.flow.FlowCollector

class MinimalTasksToggleDoneCollector(
    private val taskModel: TaskModel,
    private val fragment: DetailProjectTasksFragment,
    private val position: Int,
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ToggleDoneResponseModel>>) {
        when (value.status) {
            Status.LOADING -> {
                taskModel.apply { showToggleDoneLoading = true }.also {
                    // The Unit payload requests a partial rebind of this one row rather than a
                    // full one.
                    fragment.minimalTasksAdapter?.notifyItemChanged(position, Unit)
                }
            }

            Status.SUCCESS -> {
                //Reset the project view model's data, except the dashboard projects
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()

                taskModel.apply {
                    showToggleDoneLoading = false
                    // Null response fields stay null; only type is replaced by its orDefault
                    // value.
                    status = StatusModel(
                        id = value.data?.data?.id,
                        title = value.data?.data?.title,
                        colorHex = value.data?.data?.colorHex,
                        type = value.data?.data?.type.orDefault(),
                    )
                }
                fragment.minimalTasksAdapter?.notifyItemChanged(position, Unit)
            }

            Status.ERROR -> {
                taskModel.apply { showToggleDoneLoading = false }
                // Shows the server's message or a generic fallback resolved against the activity,
                // which requires the fragment to be attached.
                fragment.binding?.parent?.showSnackBarComponent(
                    value.errorData?.message.orThereIsProblem(
                        fragment.requireActivity()
                    )
                )
                // The status is left as it was; this redraw just hides the spinner.
                fragment.minimalTasksAdapter?.notifyItemChanged(position, Unit)
            }

            else -> {}
        }
    }
}
