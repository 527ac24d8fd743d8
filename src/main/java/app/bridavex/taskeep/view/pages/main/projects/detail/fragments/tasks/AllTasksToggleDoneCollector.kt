/*
 * Applies each result of one task's toggle-done request to the full tasks list. It mutates the
 * shared TaskModel and redraws only the row at the given position in fragment.tasksAdapter.
 * LOADING turns on the row's loading flag. SUCCESS resets the project view model's data, clears
 * the flag and swaps in the status from the response. ERROR clears the flag and shows a snackbar,
 * and any other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.response.ToggleDoneResponseModel
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

import kotlinx.coroutines.flow.FlowCollector

class AllTasksToggleDoneCollector(
    private val taskModel: TaskModel,
    private val fragment: DetailProjectTasksFragment,
    private val position: Int,
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ToggleDoneResponseModel>>) {
        when (value.status) {
            Status.LOADING -> {
                taskModel.apply { showToggleDoneLoading = true }.also {
                    // The Unit payload asks for a partial rebind of this row, so the adapter
                    // receives it in onBindViewHolder's payload list.
                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                }
            }

            Status.SUCCESS -> {
                //Reset the project view model's data, except the dashboard projects
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()

                taskModel.apply {
                    showToggleDoneLoading = false
                    // Fields missing from the response (null body or null data) become null here,
                    // while type falls back to its orDefault value.
                    status = StatusModel(
                        id = value.data?.data?.id,
                        title = value.data?.data?.title,
                        colorHex = value.data?.data?.colorHex,
                        type = value.data?.data?.type.orDefault(),
                    )
                }
                fragment.tasksAdapter?.notifyItemChanged(position, Unit)
            }

            Status.ERROR -> {
                taskModel.apply { showToggleDoneLoading = false }
                // Uses the server's error message if present, otherwise a generic text built from
                // the activity, so the fragment must still be attached.
                fragment.binding?.parent?.showSnackBarComponent(
                    value.errorData?.message.orThereIsProblem(
                        fragment.requireActivity()
                    )
                )
                // The old status is kept on error; the redraw only removes the loading indicator.
                fragment.tasksAdapter?.notifyItemChanged(position, Unit)
            }

            else -> {}
        }
    }
}
