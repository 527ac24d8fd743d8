/*
 * Runs the check-out flow for one time card from the reports page. Invoking it closes the page's
 * popup and shows a confirmation sheet. Once the device is online, the sheet's primary button
 * collects the view model's checkOut flow and drives the sheet's loading state. On success it
 * closes the sheet and reloads both the reports page and the time cards page; on error it restores
 * the button and shows the server message.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TimeCardModel
import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard.TimeCardsFragment

import androidx.lifecycle.lifecycleScope

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Holds only the fragment and the card, so each invoke builds a fresh sheet bound to them.
 */
internal class CheckOutTimeCardAction(
    private val fragment: TrafficReportsFragment,
    private val timeCard: TimeCardModel
) : () -> Unit {

    override fun invoke() {
        // Only the popup is closed here; nothing is sent until the sheet's primary button is
        // tapped.
        fragment.popupComponent.dismissPopup()

        // The sheet is held in a Ref so its own click callback can reach its binding and dismiss
        // it after construction.
        val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet>()
        // The sheet shows a title and description from resources with a cancel button, and only
        // the primary callback is supplied.
        mainAlertBottomSheet.element = MainAlertBottomSheet(
            fragment.getString(R.string.str_submit_exit),
            fragment.getString(R.string.str_submit_exit_desc),
            showCancelButton = true,
            primaryOnClickCallback = {
                // Ignore clicks while the check-out request is still running
                if (!mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()) {
                    // Nothing is sent when offline; the connectivity check receives the detail
                    // view and true.
                    if (fragment.binding?.detailParent?.context.isNetworkConnected(
                            true, fragment.binding?.detailParent
                        )
                    ) {
                        // Collection runs in the fragment's lifecycle scope, so it is cancelled
                        // when the fragment's lifecycle ends.
                        fragment.lifecycleScope.launch {

                            // The exit is sent as a check-out request for this card's id, not
                            // as a delete call.
                            fragment.timeCardViewModel.checkOut(CheckInCheckOutBodyModel(timeCard.id))
                                .collect {
                                    when (it.status) {
                                        Status.LOADING -> {
                                            // Turning loading on is what makes the guard at the
                                            // top of the callback ignore repeat taps.
                                            mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                true
                                            )
                                        }

                                        // On success the view model data is reset before setupData
                                        // reloads the list, and the time cards page is told
                                        // through loadDataLiveData to reload too.
                                        Status.SUCCESS -> {
                                            // The loading state is left on here, since the sheet
                                            // is dismissed.
                                            if (mainAlertBottomSheet.element != null)
                                                mainAlertBottomSheet.element?.dismiss()

                                            fragment.timeCardViewModel.resetAllData()
                                            fragment.setupData()

                                            // postValue may be called off the main thread.
                                            // Observers get the value later on the main thread,
                                            // and only the latest pending value is delivered.
                                            TimeCardsFragment.loadDataLiveData.postValue(true)
                                        }

                                        // Clearing the loading state re-enables the primary
                                        // button, because clicks are ignored while it shows
                                        // loading.
                                        Status.ERROR -> {
                                            mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                false
                                            )

                                            // The error is shown on the page's parent view, not in
                                            // the sheet, which stays open for a retry.
                                            fragment.binding?.parent?.showResponseError(
                                                it.errorData?.errorMessage, false
                                            )
                                        }

                                        else -> {}
                                    }
                                }

                        }
                    }
                }
            }
        )
        // Shown with the activity's fragment manager and no tag, so the sheet is not a child of
        // this fragment.
        mainAlertBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
