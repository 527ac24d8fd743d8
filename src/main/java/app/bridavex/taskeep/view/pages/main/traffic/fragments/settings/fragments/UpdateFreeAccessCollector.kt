/*
 * Handles the request that saves the free-access member selection, driving the selector sheet's
 * primary button and the fragment. Loading puts a spinner on that button. Success shows a toast,
 * resets the view model's data, rebuilds the fragment's data and free-access section, then closes
 * the sheet. Error stops the spinner and shows the server message.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateFreeAccessCollector(
    private val fragment: TrafficSettingsFragment,
) : FlowCollector<Result<ResponseModel<Void?>>> {

    override suspend fun emit(value: Result<ResponseModel<Void?>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.withoutRestrictionMembersSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.str_members_submitted_successfully)
                )
                fragment.timeCardConfigViewModel.resetAllData()
                fragment.setupData()
                fragment.setupWithoutRestrictionData()
                fragment.withoutRestrictionMembersSelectorBottomSheet?.dismiss()
            }

            // The sheet is not dismissed on error, so the selection stays open; the message
            // appears only while the fragment's binding exists.
            Status.ERROR -> {
                fragment.withoutRestrictionMembersSelectorBottomSheet?.footerBinding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                fragment.binding?.parent?.let { showResponseError(it, value.errorData?.message, false) }
            }

            else -> {}
        }
    }
}
