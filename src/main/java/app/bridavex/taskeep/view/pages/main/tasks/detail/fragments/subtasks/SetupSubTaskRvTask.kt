/*
 * Toggles the done state of one sub task and shows the request's progress in its list row. Each
 * status from the toggleDone flow updates the model's loading flag. On success it also replaces
 * the status with the one in the response. It then redraws only the row at position. An error
 * shows a snackbar with a fallback text.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

/**
 * position must be the model's index in the adapter, since every redraw targets that index.
 */
class SetupSubTaskRvTask(
    private val fragment: DetailTaskSubTasksFragment,
    private val model: TaskModel,
    private val position: Int,
) {
    /**
     * Suspends until the toggleDone flow completes, so the calling coroutine stays busy that long.
     */
    suspend operator fun invoke() {
        fragment.taskViewModel.toggleDone(model.id.orDefault())
            .collect {
                when (it.status) {
                    Status.LOADING -> {
                        model.showToggleDoneLoading = true
                        // Passing Unit as payload lets the adapter rebind this row partly instead
                        // of fully.
                        fragment.subTaskAdapter?.notifyItemChanged(position, Unit)
                    }

                    Status.SUCCESS -> {
                        fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                        model.showToggleDoneLoading = false
                        // The status is rebuilt field by field from the response. A missing type
                        // falls back through orDefault.
                        model.status = StatusModel(
                            id = it.data?.data?.id,
                            title = it.data?.data?.title,
                            colorHex = it.data?.data?.colorHex,
                            type = it.data?.data?.type.orDefault()
                        )
                        fragment.subTaskAdapter?.notifyItemChanged(position, Unit)
                    }

                    Status.ERROR -> {
                        model.showToggleDoneLoading = false
                        // Without a message, orThereIsProblem gives a text from the activity. With
                        // no binding, no snackbar appears.
                        fragment.binding?.parent?.showSnackBarComponent(
                            it.errorData?.message.orThereIsProblem(
                                fragment.requireActivity()
                            )
                        )
                        fragment.subTaskAdapter?.notifyItemChanged(position, Unit)
                    }

                    else -> {}
                }
            }
    }
}
