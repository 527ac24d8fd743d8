/*
 * Runs the toggle-done request for one task in the fragment's minimal list, and mirrors each state
 * the request emits onto that task and its adapter row.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

/**
 * Toggle-done action for tasks shown by the minimal tasks adapter of DetailMemberTasksFragment.
 */
internal class MinimalTaskToggleDoneAction(
    private val fragment: DetailMemberTasksFragment,
    private val task: TaskModel,
    private val position: Int
) {

    /**
     * Suspends while it collects every state from the view model's toggleDone flow. A null task id
     * falls back to orDefault's value.
     */
    suspend fun invoke() {
        fragment.taskViewModel.toggleDone(task.id.orDefault()).collect { it ->
            when (it.status) {
                Status.LOADING -> {
                    task.showToggleDoneLoading = true
                    // Passing Unit as the payload lets the adapter rebind just this row rather
                    // than fully.
                    fragment.minimalTasksAdapter?.notifyItemChanged(position, Unit)
                }

                Status.SUCCESS -> {
                    task.showToggleDoneLoading = false
                    // The status is rebuilt from the response's nested data. Missing fields stay
                    // null, except type, which takes orDefault's value.
                    task.status =
                        StatusModel(
                            it.data?.data?.id,
                            it.data?.data?.title,
                            it.data?.data?.colorHex,
                            type = it.data?.data?.type.orDefault()
                        )
                    fragment.minimalTasksAdapter?.notifyItemChanged(position, Unit)
                }

                Status.ERROR -> {
                    task.showToggleDoneLoading = false
                    // The snack bar shows only while the fragment still has a binding. The message
                    // falls back to orThereIsProblem's text when the error carries none.
                    fragment.binding?.parent?.let { parent ->
                        parent.showSnackBarComponent(
                            it.errorData?.message.orThereIsProblem(fragment.requireActivity())
                        )
                    }
                    fragment.minimalTasksAdapter?.notifyItemChanged(position, Unit)
                }

                else -> {}
            }
        }
    }
}
