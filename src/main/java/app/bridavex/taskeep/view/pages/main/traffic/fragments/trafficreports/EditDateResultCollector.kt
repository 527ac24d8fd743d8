/*
 * Reacts to each state emitted while a time card's dates are being edited, driving the date
 * selector bottom sheet held in a shared reference. Loading turns on the spinner of the sheet's
 * primary button. Success clears and reloads the traffic report data, tells the time-card list to
 * reload and closes the sheet. An error keeps the sheet open and shows the message on the button.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet
import app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard.TimeCardsFragment

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class EditDateResultCollector constructor(
    private val dateSelectorBottomSheet: Ref.ObjectRef<DateSelectorBottomSheet?>,
    private val fragment: TrafficReportsFragment
) : FlowCollector<Result<ResponseModel<Void>>> {
    /**
     * The sheet is read from the reference on every emission, so a null element only skips the UI
     * steps; on success the data reload still runs.
     */
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {
                dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    true
                )
            }

            Status.SUCCESS -> {
                dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                fragment.timeCardViewModel.resetAllData()
                fragment.setupData()
                TimeCardsFragment.loadDataLiveData.postValue(true)
                dateSelectorBottomSheet.element?.dismiss()
            }

            Status.ERROR -> {
                dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showButtonLoading(
                    false
                )
                dateSelectorBottomSheet.element?.binding?.footerButtonsParent?.primaryButton?.showResponseError(
                    value.errorData?.errorMessage,
                    false
                )
            }

            else -> Unit
        }
    }
}
