/*
 * Shows the progress of toggling one task's done state on a single kanban card. The task model and
 * its adapter position are fixed at construction. Each state sets the model's loading flag or
 * status, then redraws only that position. On success the project data is reset first, and the
 * card's status is replaced with the one the server returned.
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

internal class ToggleDoneCollector(
    private val model: TaskModel,
    private val fragment: AllTasksFragment,
    private val position: Int
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ToggleDoneResponseModel>>) {
        when (value.status) {
            Status.LOADING -> {
                model.showToggleDoneLoading = true
                // position must still point at model in the adapter's list; otherwise a different
                // card is redrawn. The Unit payload marks this as a partial change of that one
                // item.
                fragment.kanbanTasksAdapter?.notifyItemChanged(position, Unit)
            }

            Status.ERROR -> {
                model.showToggleDoneLoading = false
                fragment.binding?.parent?.showSnackBarComponent(
                    value.errorData?.message.orThereIsProblem(context = fragment.requireActivity())
                )
                fragment.kanbanTasksAdapter?.notifyItemChanged(position, Unit)
            }

            Status.SUCCESS -> {
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                model.showToggleDoneLoading = false
                // A fresh StatusModel is built from the response. With a null body, id, title and
                // colorHex become null, and type falls back to its default.
                model.status = StatusModel(
                    id = value.data?.data?.id,
                    title = value.data?.data?.title,
                    colorHex =
                    value.data?.data?.colorHex,
                    type =
                    value.data?.data?.type.orDefault()
                )
                fragment.kanbanTasksAdapter?.notifyItemChanged(position, Unit)
            }
        }
    }
}
