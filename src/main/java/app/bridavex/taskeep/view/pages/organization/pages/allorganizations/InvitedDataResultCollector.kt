/*
 * Reacts to each status of a request that returns no body, working through an alert bottom sheet
 * held in a Ref so that the sheet can be assigned after this collector is built. Every access to
 * that sheet is null-safe. Loading and error switch the sheet's primary button spinner on and off.
 * Success shows a toast, resets both work group lists in the view model, reloads them through the
 * fragment and then closes the sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class InvitedDataResultCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>,
    private val fragment: SelectOrganizationFragment
) :
    FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                fragment.requireActivity().showToast(
                    fragment.getString(R.string.str_done_successfully)
                )
                // The resets come before the two setup calls, so those calls start from cleared
                // view model state.
                fragment.workGroupViewModel.resetAllWorkgroups()
                fragment.workGroupViewModel.resetAllInvitedWorkgroups()
                fragment.setupData()
                fragment.setupInvitedData()
                mainAlertBottomSheet.element?.dismiss()
            }

            Status.ERROR -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // The error text is shown only while the fragment's binding exists, but the button
                // spinner above is stopped either way.
                fragment.binding?.parent?.let { parent ->
                    parent.showResponseError(
                        value.errorData?.message,
                        false
                    )
                }
            }

            else -> {}
        }
    }
}
