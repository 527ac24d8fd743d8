/*
 * Handles each status of the check-out request on the exit button. Loading shows its spinner and
 * error shows the server message. Success shows the check-in panel again, hides the check-out
 * panel, and asks the fragment to stop its interval and reload its totals and running time card.
 * Both final statuses cancel the Job in the shared reference.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports.TrafficReportsFragment
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CheckOutStatusCollector(
    private val fragment: TimeCardsFragment,
    private val job: Ref.ObjectRef<Job?>,
) : FlowCollector<Result<ResponseModel<Void?>>> {

    override suspend fun emit(value: Result<ResponseModel<Void?>>) {
        when (value.status) {
            Status.LOADING -> fragment.binding?.exitButton?.showButtonLoading(
                show = true
            )

            Status.SUCCESS -> {
                fragment.binding?.exitButton?.showButtonLoading(show = false)
                fragment.binding?.checkInParent?.visible()
                fragment.binding?.checkOutParent?.gone()

                // These fragment calls run even when binding is null, because only the view
                // updates above are null-guarded.
                fragment.disposeInterval()
                fragment.timeCardViewModel.resetAllData()
                fragment.setupTotalMinutes()
                fragment.getTodayTotalTimeCard()
                fragment.checkInRunningTimeCard()
                // postValue hands the value to the main thread, so this works from whatever
                // dispatcher runs the collection.
                TrafficReportsFragment.loadDataLiveData.postValue(true)
                job.element?.cancel()

            }

            Status.ERROR -> {
                fragment.binding?.exitButton?.showButtonLoading(show = false)
                fragment.binding?.exitButton?.showResponseError(
                    message = value.errorData?.errorMessage
                )
                job.element?.cancel()
            }
        }

    }

}
