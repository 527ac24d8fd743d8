/*
 * Toggles a task's done state through the view model and shows each result on the single task card
 * at position in the kanban adapter. The model's showToggleDoneLoading flag is set while loading
 * and cleared on success or error. On success the task's status is replaced by the one the server
 * returns, and on error a snackbar shows the server message or a default problem text.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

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

internal suspend fun DetailMemberTasksFragment.toggleDoneAndCollect(
    model: TaskModel,
    position: Int
) {
    // A missing task id falls back to orDefault's default value.
    taskViewModel.toggleDone(model.id.orDefault()).collect(object :
        FlowCollector<Result<ResponseModel<ToggleDoneResponseModel?>>> {
        override suspend fun emit(value: Result<ResponseModel<ToggleDoneResponseModel?>>) {
            when (value.status) {
                Status.LOADING -> {
                    model.showToggleDoneLoading = true
                    // Passing Unit as the payload asks RecyclerView for a partial rebind of this
                    // one item, which is handled by the adapter's payload binding.
                    kanbanTasksAdapter?.notifyItemChanged(position, Unit)
                }

                Status.SUCCESS -> {
                    model.showToggleDoneLoading = false
                    // Builds a new StatusModel from the response. A null response leaves id, title
                    // and colour null, while type falls back to its default.
                    model.status =
                        StatusModel(
                            id = value.data?.data?.id,
                            title = value.data?.data?.title,
                            colorHex = value.data?.data?.colorHex,
                            type = value.data?.data?.type.orDefault()
                        )
                    kanbanTasksAdapter?.notifyItemChanged(position, Unit)
                }

                Status.ERROR -> {
                    model.showToggleDoneLoading = false
                    binding?.parent?.showSnackBarComponent(
                        value.errorData?.message.orThereIsProblem(requireActivity())
                    )
                    // The item is redrawn even on error, so the loading indicator is cleared from
                    // the card.
                    kanbanTasksAdapter?.notifyItemChanged(position, Unit)
                }

                else -> Unit
            }
        }
    })
}
