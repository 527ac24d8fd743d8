/*
 * Handles each status of the check-out request flow for the dashboard fragment. LOADING shows a
 * spinner on the exit button. SUCCESS brings back the check-in panel, stops the running timer,
 * clears cached time-card data and reloads today's total and the running time card. ERROR shows
 * the server's message. After SUCCESS or ERROR it cancels the job held in the shared reference,
 * ending its own collection, but only if the caller has stored the job there; other statuses are
 * ignored.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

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

internal class ExitWithLocationCollector(
    private val fragment: DashboardFragment,
    private val job: Ref.ObjectRef<Job?>
) : FlowCollector<Result<ResponseModel<Void>>> {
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
                fragment.getTodayTotalTimeCard()
                fragment.checkInRunningTimeCard()
                // Signals the traffic reports page to reload its data.
                TrafficReportsFragment.loadDataLiveData.postValue(true)
                // Stop collecting once the request has finished
                job.element?.cancel()
            }

            Status.ERROR -> {
                fragment.binding?.exitButton?.showButtonLoading(false)
                fragment.binding?.exitButton?.showResponseError(
                    value.errorData?.errorMessage
                )
                job.element?.cancel()
            }

            else -> {}
        }
    }
}
