/*
 * Handles each state of a priority-delete request flow, updating the confirmation bottom sheet and
 * the fragment. Loading shows a spinner on the sheet's primary button. Success shows a toast,
 * resets and reloads the priorities, and closes the sheet. An error stops the spinner and shows
 * the server message.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class DeletePriorityCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: OrganizationDefaultPrioritiesFragment,
) :
    FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        when (result.status) {
            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(fragment.getString(R.string.str_priority_was_deleted))
                fragment.priorityViewModel.resetAllWorkgroupPriorities()
                // The reload runs after the view model's priorities are reset.
                fragment.setupData()
                if (mainAlertBottomSheet.element != null)
                    mainAlertBottomSheet.element?.dismiss()
            }

            Status.ERROR -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                fragment.binding?.parent?.showResponseError(
                    result.errorData?.message,
                    false
                )
            }

            else -> {}
        }
    }

}
