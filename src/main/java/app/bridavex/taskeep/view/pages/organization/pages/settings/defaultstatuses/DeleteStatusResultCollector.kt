/*
 * Reacts to each state of a status deletion request. Loading and error turn the spinner on the
 * alert sheet's primary button on and off. Success clears the pending alternative, refreshes the
 * page and closes the sheet. The fragment and the sheet holder are shared with the code that
 * started the request, so the sheet may already be gone when a result arrives.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class DeleteStatusResultCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: OrganizationDefaultStatusesFragment
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_priority_was_deleted)
                )
                // Clears the pending alternative so that a later deletion does not send this one's
                // id.
                fragment.tempAlternativeItem = null
                // The workgroup statuses are reset before setupData rebuilds the page, so the
                // rebuild starts from the reset state.
                fragment.statusViewModel.resetAllWorkgroupStatuses()
                fragment.setupData()
                if (mainAlertBottomSheet.element != null) {
                    mainAlertBottomSheet.element?.dismiss()
                }
            }

            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.ERROR -> {
                // Stops the spinner and shows the server message on the fragment's root view. The
                // sheet stays open with its state as before.
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                fragment.binding?.parent?.showResponseError(value.errorData?.errorMessage, false)
            }

            else -> {}
        }
    }
}
