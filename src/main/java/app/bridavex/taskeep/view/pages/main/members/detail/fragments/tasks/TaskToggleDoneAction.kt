package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

/**
 * Toggle-done action for tasks shown by the full tasks adapter.
 *
 * - Mark task as loading and notify adapter at [position].
 * - On success, update status from response and notify adapter at [position].
 * - On error, clear loading flag, show snack-bar and notify adapter at [position].
 */
internal class TaskToggleDoneAction(
    private val fragment: DetailMemberTasksFragment,
    private val task: TaskModel,
    private val position: Int
) {

    /**
     * Suspends until the toggleDone flow completes; each emitted state updates the task in place.
     */
    suspend operator fun invoke() {
        // A null task id falls back to the orDefault value.
        fragment.taskViewModel.toggleDone(task.id.orDefault()).collect { result ->
            when (result.status) {
                Status.LOADING -> {
                    task.showToggleDoneLoading = true
                    // Each notify passes Unit as a payload, so the adapter gets a partial change
                    // at position instead of a full rebind.
                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                }

                Status.SUCCESS -> {
                    task.showToggleDoneLoading = false
                    // Missing response fields leave the new status's id, title and colorHex null;
                    // type falls back to its default.
                    task.status =
                        StatusModel(
                            result.data?.data?.id,
                            result.data?.data?.title,
                            result.data?.data?.colorHex,
                            type = result.data?.data?.type.orDefault()
                        )
                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                }

                Status.ERROR -> {
                    // The loading flag is cleared before the snack-bar so the row stops spinning
                    // even if binding is null.
                    task.showToggleDoneLoading = false
                    // No snack-bar is shown once the view binding is gone.
                    fragment.binding?.parent?.let {
                        it.showSnackBarComponent(
                            result.errorData?.message.orThereIsProblem(
                                fragment.requireActivity()
                            )
                        )
                    }
                    // The adapter is still notified after an error so the row redraws without the
                    // loader.
                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                }

                else -> {}
            }
        }
    }
}
