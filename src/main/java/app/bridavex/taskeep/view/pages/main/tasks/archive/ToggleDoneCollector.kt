/*
 * Applies the results of a toggle-done request to one task card in the kanban adapter. Each state
 * changes the task object in place and then redraws only the row at the given position. Loading
 * sets the task's loading flag. Success resets the project view model's data except dashboard
 * projects, clears the flag and replaces the task's status with the one returned. Error clears the
 * flag and shows the server message, or a generic problem text when there is none.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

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
    private val task: TaskModel,
    private val fragment: AllArchivedTasksFragment,
    private val position: Int,
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {

    override suspend fun emit(result: Result<ResponseModel<ToggleDoneResponseModel>>) {
        when (result.status) {
            Status.LOADING -> {
                task.showToggleDoneLoading = true
                // Passing Unit as the payload asks for a partial rebind of that row, and position
                // must still point at this task, otherwise another row is redrawn.
                fragment.kanbanTasksAdapter?.notifyItemChanged(position, Unit)
            }

            Status.SUCCESS -> {
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                task.showToggleDoneLoading = false
                // A null payload gives a status with null id, title and color, and a default type.
                task.status = StatusModel(
                    id = result.data?.data?.id,
                    title = result.data?.data?.title,
                    colorHex = result.data?.data?.colorHex,
                    type = result.data?.data?.type.orDefault(),
                )
                fragment.kanbanTasksAdapter?.notifyItemChanged(position, Unit)
            }

            Status.ERROR -> {
                task.showToggleDoneLoading = false
                fragment.binding?.parent?.showSnackBarComponent(
                    result.errorData?.message.orThereIsProblem(
                        fragment.requireActivity(),
                    )
                )
                fragment.kanbanTasksAdapter?.notifyItemChanged(position, Unit)
            }

            else -> {}
        }
    }
}
