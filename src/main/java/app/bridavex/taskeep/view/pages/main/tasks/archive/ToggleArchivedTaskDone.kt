/*
 * Toggles the done state of one archived task in the full task list and keeps its row in step with
 * the request. When invoked from a coroutine, it collects the view model's toggleDone flow. For
 * each emitted state, it updates the model's loading flag and, on success, its status, then
 * redraws only the row at the given position in tasksAdapter. The position must still point at
 * this model's row, or a different item is redrawn.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

//----------------------------------------------------------------------------------------------------------------------
class ToggleArchivedTaskDone(
    private val fragment: AllArchivedTasksFragment,
    private val model: TaskModel,
    private val position: Int
) {
    suspend operator fun invoke() {
        fragment.taskViewModel.toggleDone(model.id.orDefault()).collect {
            when (it.status) {
                Status.LOADING -> {
                    model.showToggleDoneLoading = true
                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                }

                Status.SUCCESS -> {
                    fragment.projectViewModel.resetAllDataWithoutDashboardProjects()

                    model.showToggleDoneLoading = false
                    // The new status is built from the response's nested data. Missing fields stay
                    // null, except type, which falls back through orDefault.
                    model.status = StatusModel(
                        id = it.data?.data?.id,
                        title = it.data?.data?.title,
                        colorHex = it.data?.data?.colorHex,
                        type = it.data?.data?.type.orDefault()
                    )
                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                }
                Status.ERROR -> {
                    model.showToggleDoneLoading = false
                    // On error, the loading flag is cleared and the server message is shown in a
                    // snackbar, or a generic problem text when the message is null.
                    fragment.binding?.parent?.showSnackBarComponent(
                        it.errorData?.message.orThereIsProblem(fragment.requireActivity())
                    )
                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                }
                else -> {}

            }
        }
    }
}
//----------------------------------------------------------------------------------------------------------------------
