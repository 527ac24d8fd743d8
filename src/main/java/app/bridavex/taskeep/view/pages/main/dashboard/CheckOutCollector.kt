/*
 * Drives the dashboard's check-out UI from each status of the check-out request. LOADING shows the
 * exit button spinner, SUCCESS swaps back to the check-in panel and refreshes the time card state,
 * and ERROR shows the message on the button. Both SUCCESS and ERROR cancel the job held in the
 * shared reference.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports.TrafficReportsFragment
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * The job is read from the reference at emit time, so the one cancelled is whichever job the
 * caller stored there after collection started.
 */
class CheckOutCollector(private val fragment: DashboardFragment, private val job: Ref.ObjectRef<Job?>) :
    FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.exitButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                fragment.binding?.exitButton?.showButtonLoading(false)
                fragment.binding?.checkInParent?.visible()
                fragment.binding?.checkOutParent?.gone()
                fragment.disposeInterval()
                fragment.timeCardViewModel.resetAllData()
                fragment.checkInRunningTimeCard()
                // Posts true to TrafficReportsFragment's companion live data.
                TrafficReportsFragment.loadDataLiveData.postValue(true)
                fragment.getTodayTotalTimeCard()
                job.element?.cancel()
            }

            Status.ERROR -> {
                fragment.binding?.exitButton?.showButtonLoading(false)
                // A null errorData passes a null message to showResponseError.
                fragment.binding?.exitButton?.showResponseError(value.errorData?.errorMessage)
                job.element?.cancel()
            }
            else -> {}
        }
    }

}
