/*
 * Reacts to each status of the check-in request flow by updating the dashboard fragment's views
 * and state. LOADING shows a spinner on the enter button. SUCCESS swaps the check-in panel for the
 * check-out panel, records the start time, starts the running timer and refreshes time-card data.
 * ERROR shows the server's message. After SUCCESS or ERROR the collector cancels the job held in
 * the shared reference, which ends its own collection; if the caller has not stored the job there
 * yet, collection goes on. Other statuses are ignored.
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

import saman.zamani.persiandate.PersianDate

import timber.log.Timber

internal class EnterWithLocationCollector(
    private val fragment: DashboardFragment,
    private val job: Ref.ObjectRef<Job?>
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {
                fragment.binding?.enterButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                fragment.binding?.enterButton?.showButtonLoading(false)
                fragment.binding?.checkInParent?.gone()
                fragment.binding?.checkOutParent?.visible()

                fragment.startTimeCardDate = PersianDate().time
                fragment.runInterval()
                fragment.timeCardViewModel.resetAllData()
                fragment.checkInRunningTimeCard()
                // Posting to this shared LiveData tells the traffic reports page to reload;
                // postValue works from any thread.
                TrafficReportsFragment.loadDataLiveData.postValue(true)

                // Stop collecting once the request has finished
                job.element?.cancel()
            }

            Status.ERROR -> {
                Timber.d("CheckIn:::ERROR")
                fragment.binding?.enterButton?.showButtonLoading(false)
                fragment.binding?.enterButton?.showResponseError(
                    value.errorData?.errorMessage
                )
                job.element?.cancel()
            }

            else -> {}
        }
    }
}
