/*
 * Turns the status stream of a delete request into UI feedback. While loading, a spinner shows on
 * the alert sheet's primary button. On success, a toast appears and the fragment navigates back.
 * On failure, the error shows inline. The alert sheet is read through a Ref holder, so every sheet
 * step is skipped when it is absent.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import app.bridavex.taskeep.R
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DeleteEventCollector(
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
    private val fragment: DetailEventFragment,
) : FlowCollector<Result<ResponseModel<Void?>>> {

    override suspend fun emit(result: ir.bridavex.rubinawebservice.model.Result<ResponseModel<Void?>>) {
        // Statuses other than LOADING, SUCCESS and ERROR fall to the empty branch and change
        // nothing.
        when (result.status) {
            Status.LOADING -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                showToast(fragment.requireActivity(), fragment.getString(R.string.str_event_removed))
                // Set on the shared view model before going back, so the change survives this
                // fragment leaving the screen.
                fragment.eventViewModel.fetchAllEvents = true
                fragment.requireActivity().onBackPressed()
                if (mainAlertBottomSheet.element != null) mainAlertBottomSheet.element?.dismiss()
            }

            Status.ERROR -> {
                mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                // The spinner is cleared first so the button returns to its idle look; errorData
                // may be null, in which case a null message is passed on.
                fragment.binding?.parent?.showResponseError(
                    result.errorData?.message
                )
            }

            else -> {}
        }
    }
}
