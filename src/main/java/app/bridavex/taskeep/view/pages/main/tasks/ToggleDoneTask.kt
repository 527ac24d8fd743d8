/*
 * Collects the view model's toggleDone flow for one task and applies each status to that task's
 * row. It edits the shared TaskModel in place, setting the loading flag and, on success, the new
 * status. It then asks the adapter to redraw the row at position with a Unit payload so the row
 * picks up these fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

class ToggleDoneTask(private val fragment: AllTasksFragment, private val model: TaskModel, private val position: Int) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes, so invoke must be called from a coroutine. An
        // id that is null is replaced by orDefault.
        fragment.taskViewModel.toggleDone(model.id.orDefault()).collect {
            when (it.status) {
                Status.LOADING -> {
                    model.showToggleDoneLoading = true
                    fragment.calendarTasksAdapter?.notifyItemChanged(position, Unit)
                }
                Status.SUCCESS -> {
                    // Project data is reset before the row changes, and only on success.
                    fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                    model.showToggleDoneLoading = false
                    // The new status comes from the nested response data. Fields that are null are
                    // passed as they are, except type, which falls back through orDefault.
                    model.status = StatusModel(it.data?.data?.id, it.data?.data?.title, it.data?.data?.colorHex, type = it.data?.data?.type.orDefault())
                    fragment.calendarTasksAdapter?.notifyItemChanged(position, Unit)
                }
                Status.ERROR -> {
                    model.showToggleDoneLoading = false
                    fragment.binding?.parent?.let { parent -> parent.showSnackBarComponent(it.errorData?.message.orThereIsProblem(fragment.requireActivity())) }
                    fragment.calendarTasksAdapter?.notifyItemChanged(position, Unit)
                }
                else -> {}
            }
        }
    }
}
