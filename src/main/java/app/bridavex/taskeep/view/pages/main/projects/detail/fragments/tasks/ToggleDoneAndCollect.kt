/*
 * Runs a task's done toggle through the view model and reflects each emitted status on that task's
 * row in the kanban adapter. It suspends until the toggle flow completes, and it changes the given
 * model in place before each notify, so position must still point at that model.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

suspend fun DetailProjectTasksFragment.toggleDoneAndCollect(model: TaskModel, position: Int) {
    taskViewModel.toggleDone(model.id.orDefault()).collect {
        when (it.status) {
            Status.LOADING -> {
                model.showToggleDoneLoading = true
                // The Unit payload asks the adapter for a partial rebind of just this row.
                kanbanTasksAdapter?.notifyItemChanged(position, Unit)
            }
            Status.SUCCESS -> {
                projectViewModel.resetAllDataWithoutDashboardProjects()
                model.showToggleDoneLoading = false
                // Nested response fields may be null and stay null here, except type, which falls
                // back through orDefault.
                model.status = StatusModel(
                    id = it.data?.data?.id,
                    title = it.data?.data?.title,
                    colorHex = it.data?.data?.colorHex,
                    type = it.data?.data?.type.orDefault()
                )
                kanbanTasksAdapter?.notifyItemChanged(position, Unit)
            }
            Status.ERROR -> {
                model.showToggleDoneLoading = false
                binding?.apply {
                    // A missing error message falls back to the orThereIsProblem text.
                    parent?.showSnackBarComponent(
                        title = it.errorData?.message.orThereIsProblem(
                            requireActivity()
                        )
                    )
                }
                kanbanTasksAdapter?.notifyItemChanged(position, Unit)
            }
            else -> {}
        }
    }
}
