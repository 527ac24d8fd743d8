/*
 * Applies each state of a toggleDone request to one task row. The TaskModel and its adapter
 * position are fixed at construction. On each state the model is changed in place, and then that
 * position is notified with a Unit payload so the adapter redraws only that row.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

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

// ─── دریافت نتیجه toggleDone ─────────────────────────────────────────────────
internal class ToggleDoneCollector(
    private val model: TaskModel,
    private val fragment: DashboardFragment,
    private val position: Int
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {

    override suspend fun emit(result: Result<ResponseModel<ToggleDoneResponseModel>>) {
        when (result.status) {
            Status.LOADING -> {
                model.showToggleDoneLoading = true
                fragment.taskAdapter?.notifyItemChanged(position, Unit)
            }
            Status.SUCCESS -> {
                // The project view model's reset runs before the row is updated. The new status is
                // then built from the response fields, with type passed through orDefault.
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                model.showToggleDoneLoading = false
                model.status = StatusModel(
                    id = result.data?.data?.id,
                    title = result.data?.data?.title,
                    colorHex = result.data?.data?.colorHex,
                    type = result.data?.data?.type.orDefault()
                )
                fragment.taskAdapter?.notifyItemChanged(position, Unit)
            }
            Status.ERROR -> {
                model.showToggleDoneLoading = false
                // The error message from the result is shown after passing through
                // orThereIsProblem with the activity, and the spinner flag is cleared in this
                // branch too.
                fragment.binding?.parent?.showSnackBarComponent(
                    result.errorData?.message.orThereIsProblem(fragment.requireActivity())
                )
                fragment.taskAdapter?.notifyItemChanged(position, Unit)
            }
            else -> {}
        }
    }
}
