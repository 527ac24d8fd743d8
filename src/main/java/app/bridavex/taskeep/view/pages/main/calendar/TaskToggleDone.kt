/*
 * Toggles a task's done state and keeps its calendar row in step. It collects the view model's
 * toggleDone flow for the task's id and mutates the shared TaskModel at each status. It then
 * redraws only the row at the given position.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

class TaskToggleDone(private val fragment: CalendarFragment, private val model: TaskModel, private val position: Int){
    suspend operator fun invoke(){
        fragment.taskViewModel.toggleDone(model.id.orDefault()).collect { result ->
            when (result.status) {
                Status.LOADING -> {
                    model.showToggleDoneLoading = true
                    // Passing Unit as a non-null payload asks RecyclerView for a partial rebind of
                    // this row instead of a full change.
                    fragment.tasksAdapter?.notifyItemChanged(position,Unit)
                }
                Status.SUCCESS -> {
                    // Project data is reset first, then the status shown on the row is rebuilt
                    // from the response, and its type falls back through orDefault.
                    fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                    model.showToggleDoneLoading = false
                    model.status = StatusModel(id = result.data?.data?.id, title = result.data?.data?.title, colorHex = result.data?.data?.colorHex, type = result.data?.data?.type.orDefault())
                    fragment.tasksAdapter?.notifyItemChanged(position,Unit)
                }
                Status.ERROR -> {
                    model.showToggleDoneLoading = false
                    // A null error message is replaced by the text from orThereIsProblem.
                    fragment.binding?.parent?.showSnackBarComponent(result.errorData?.message.orThereIsProblem(fragment.requireActivity()))
                    fragment.tasksAdapter?.notifyItemChanged(position,Unit)
                }
                else -> {}
            }
        }
    }
}
