/*
 * Handles each state of one task's toggle-done request in the full task list: LOADING sets the
 * row's loading flag, SUCCESS clears it and rebuilds the task's status from the response, and
 * ERROR clears it and shows a snackbar, each then refreshing the row. The shared TaskModel is
 * changed in place, and position must still match its row.
 */
package app.bridavex.taskeep.view.pages.main.tasks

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

class AllToggleDoneCollector(
    private val model: TaskModel,
    private val fragment: AllTasksFragment,
    private val position: Int
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ToggleDoneResponseModel>>) {
        when (value.status) {
            Status.LOADING -> {
                model.showToggleDoneLoading = true
                // A non-null payload lets RecyclerView rebind the row partially rather than run a
                // full change animation.
                fragment.tasksAdapter?.notifyItemChanged(position, Unit)
            }

            Status.SUCCESS -> {
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                model.showToggleDoneLoading = false
                // Null-safe reads mean a missing body gives a null id, title and color, while only
                // type falls back through orDefault.
                model.status = StatusModel(
                    id = value.data?.data?.id,
                    title = value.data?.data?.title,
                    colorHex = value.data?.data?.colorHex,
                    type = value.data?.data?.type.orDefault()
                )
                fragment.tasksAdapter?.notifyItemChanged(position, Unit)
            }

            Status.ERROR -> {
                model.showToggleDoneLoading = false
                // Without a binding no snackbar appears, but the row is still refreshed.
                fragment.binding?.parent?.let {
                    it.showSnackBarComponent(
                        value.errorData?.message.orThereIsProblem(fragment.requireActivity())
                    )
                }
                fragment.tasksAdapter?.notifyItemChanged(position, Unit)
            }

            else -> {}
        }
    }
}
