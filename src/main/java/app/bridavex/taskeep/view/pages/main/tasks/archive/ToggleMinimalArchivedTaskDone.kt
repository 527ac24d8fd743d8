/*
 * Toggles the done state of one archived task shown in the minimal list, updating rows through
 * minimalTasksAdapter instead of tasksAdapter. It collects the view model's toggleDone flow while
 * suspended. LOADING shows the row's spinner, SUCCESS resets project data and stores the returned
 * status, and ERROR shows a snackbar. Each of these ends by redrawing the row at the given
 * position.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.SecondMinimalTaskAdapter
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

//----------------------------------------------------------------------------------------------------------------------
class ToggleMinimalArchivedTaskDone(
    private val fragment: AllArchivedTasksFragment,
    private val model: TaskModel,
    private val position: Int
) {
    suspend operator fun invoke() {
        fragment.taskViewModel.toggleDone(model.id.orDefault()).collect {
            // States other than LOADING, SUCCESS and ERROR leave the model and the row untouched.
            when (it.status) {
                Status.LOADING -> {
                    model.showToggleDoneLoading = true
                    fragment.minimalTasksAdapter?.notifyItemChanged(position, Unit)
                }

                Status.SUCCESS -> {
                    // Project data other than dashboard projects is reset before the row shows its
                    // new status.
                    fragment.projectViewModel.resetAllDataWithoutDashboardProjects()

                    model.showToggleDoneLoading = false
                    model.status = StatusModel(
                        id = it.data?.data?.id,
                        title = it.data?.data?.title,
                        colorHex = it.data?.data?.colorHex,
                        type = it.data?.data?.type.orDefault()
                    )
                    // Passing Unit as the payload asks the adapter for a partial rebind of that
                    // single row rather than a full rebind.
                    fragment.minimalTasksAdapter?.notifyItemChanged(position, Unit)
                }
                Status.ERROR -> {
                    model.showToggleDoneLoading = false
                    // The snackbar is skipped when binding or its parent is null, but the row is
                    // still redrawn to hide the spinner.
                    fragment.binding?.parent?.showSnackBarComponent(
                        it.errorData?.message.orThereIsProblem(fragment.requireActivity())
                    )
                    fragment.minimalTasksAdapter?.notifyItemChanged(position, Unit)
                }
                else -> {}

            }
        }
    }
}
//----------------------------------------------------------------------------------------------------------------------
