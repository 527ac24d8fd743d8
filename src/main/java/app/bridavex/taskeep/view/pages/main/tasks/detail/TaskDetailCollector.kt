/*
 * Applies each state of a task-detail load to DetailTaskFragment. The appbar main button is hidden
 * while loading and after an error, and is shown again on success. Success also stores the task's
 * personal and repetitive flags on the fragment. Sub tasks are redirected to the sub task page,
 * and errors show a message and leave the page.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.flow.FlowCollector

class TaskDetailCollector(
    private val fragment: DetailTaskFragment
) : FlowCollector<Result<ResponseModel<TaskModel>>> {
    override suspend fun emit(value: Result<ResponseModel<TaskModel>>) {
        when (value.status) {
            Status.LOADING -> {
                // The button stays hidden until a success result arrives.
                fragment.binding?.appbar?.mainButton?.invisible()
            }
            Status.SUCCESS -> {
                fragment.isPersonal =
                    value.data?.data?.isPersonal.orFalse()
                // Any non-zero repetitive type marks the task as repeating
                fragment.isRepetitive =
                    value.data?.data?.repetitiveType.orDefault() != 0
                // Sub tasks are shown on their own detail page
                if (value.data?.data?.isSubTask.orFalse()) {
                    // Popping first swaps this page for the sub task page instead of stacking
                    // them, so going back does not return to the plain task detail.
                    fragment.findNavController().popBackStack()
                    fragment.findNavController().navigate(
                        R.id.detailSubTaskFragment,
                        bundleOf("ITEM_ID" to fragment.taskId)
                    )
                }
                // The button is revealed only after the flags above have been set.
                fragment.binding?.appbar?.mainButton?.visible()
            }
            Status.ERROR -> {
                // If the error has no message, no toast is shown, but the page still closes below.
                value.errorData?.errorMessage?.let {
                    fragment.requireContext().showToast(it)
                }
                fragment.binding?.appbar?.mainButton?.invisible()
                // Navigating up leaves the detail page, since there is no task to show.
                fragment.findNavController().navigateUp()
            }
        }
    }
}
