/*
 * Checks out a running time card after the user confirms. The action closes the popup and shows an
 * alert sheet. Its primary button starts the check-out request only when no request is already
 * loading and the network check passes. The request's results are collected in the fragment's
 * lifecycle scope. While loading, the button shows a spinner. An error clears the spinner and
 * shows the message. On success, the fragment's views, timer and totals are reset, and the traffic
 * reports page is told to reload.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TimeCardModel
import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports.TrafficReportsFragment

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible

import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

internal class ShowExitAlertAction(
    private val fragment: TimeCardsFragment,
    private val model: TimeCardModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        // The sheet's own click callback needs the sheet, so it is kept in a mutable holder that
        // the callback reads when tapped, after the assignment below has filled it.
        val mainAlertBottomSheet = Ref.ObjectRef<MainAlertBottomSheet?>()
        mainAlertBottomSheet.element = MainAlertBottomSheet(
            titleText = fragment.getString(R.string.str_submit_exit),
            descText = fragment.getString(R.string.str_submit_exit_desc),
            showCancelButton = true,
            primaryOnClickCallback = {
                // Ignore taps while the check-out request is still running
                if (mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showLoading.orFalse()
                        .not()
                ) {
                    // If this check fails, nothing is launched and the sheet stays open.
                    if (fragment.binding?.detailParent?.context.isNetworkConnected(
                            true,
                            fragment.binding?.detailParent
                        )
                    ) {
                        // The collection belongs to the fragment's lifecycle scope, so it is
                        // cancelled when the fragment is destroyed.
                        fragment.lifecycleScope.launch {
                            fragment.timeCardViewModel.checkOut(
                                CheckInCheckOutBodyModel(model.id)
                            )
                                .collect { result ->
                                    when (result.status) {
                                        // On success the sheet closes and the check-in view
                                        // replaces the check-out view. Then the running interval
                                        // is disposed before the view model data is reset and
                                        // totals and the running card are fetched again.
                                        Status.SUCCESS -> {
                                            if (mainAlertBottomSheet.element != null) {
                                                mainAlertBottomSheet.element?.dismiss()
                                            }
                                            fragment.binding?.checkInParent?.visible()
                                            fragment.binding?.checkOutParent?.gone()
                                            fragment.disposeInterval()
                                            fragment.timeCardViewModel.resetAllData()
                                            fragment.setupTotalMinutes()
                                            fragment.checkInRunningTimeCard()
                                            // postValue works from any thread. It signals the
                                            // traffic reports page through its shared live data
                                            // that new data should be loaded.
                                            TrafficReportsFragment.loadDataLiveData.postValue(true)
                                        }

                                        // This loading flag is the one the guard at the top reads,
                                        // so repeated taps are ignored while the request runs.
                                        Status.LOADING -> {
                                            mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                true
                                            )
                                        }

                                        // Clearing the spinner lets the user tap again to retry.
                                        // The error is shown against the exit button, and the
                                        // sheet stays open.
                                        Status.ERROR -> {
                                            mainAlertBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                                                false
                                            )
                                            fragment.binding?.exitButton?.showResponseError(
                                                result.errorData?.errorMessage,
                                                false
                                            )
                                        }

                                        else -> {

                                        }
                                    }
                                }
                        }
                    }
                }
            }
        )
        // The sheet is shown only after the holder is set, so the callback always finds a non-null
        // element.
        mainAlertBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
