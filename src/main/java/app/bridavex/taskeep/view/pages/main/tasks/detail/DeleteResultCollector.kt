/*
 * Turns each state of the sub task delete request into feedback on screen. While the request runs,
 * the confirm sheet's primary button spins. On success it clears cached project data, shows a
 * toast, closes the sheet and leaves the page. On error it stops the spinner and shows the server
 * message. The sheet is reached through a shared ObjectRef, so it may still be unset when a state
 * arrives.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks.DetailTaskSubTasksFragment
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DeleteResultCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: DetailSubTaskFragment
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        when (result.status) {
            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.str_subtask_was_deleted)
                )
                if (mainAlertBottomSheet.element != null)
                    mainAlertBottomSheet.element?.dismiss()

                // The flag is raised before the back press, so it is already set by the time the
                // page is left.
                DetailTaskSubTasksFragment.subtaskChanged = true
                fragment.requireActivity().onBackPressed()
            }

            Status.ERROR -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // The error is shown on the page's root view, not in the sheet, and the sheet is
                // not dismissed here, so it stays open for another try.
                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
