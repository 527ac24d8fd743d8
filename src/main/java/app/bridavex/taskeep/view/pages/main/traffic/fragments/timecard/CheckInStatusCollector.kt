/*
 * Reacts to each status of the check-in request. Loading shows a spinner on the enter button.
 * Success hides the check-in panel, shows the check-out panel and asks the fragment to refresh.
 * Error shows the server message. After success or error it cancels the Job held in the shared
 * reference.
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
import saman.zamani.persiandate.PersianDate

internal class CheckInStatusCollector(
    private val fragment: TimeCardsFragment,
    private val job: Ref.ObjectRef<Job?>,
) : FlowCollector<Result<ResponseModel<Void?>>> {
    override suspend fun emit(value: Result<ResponseModel<Void?>>) {
        when (value.status) {
            Status.LOADING -> fragment.binding?.enterButton?.showButtonLoading(
                show = true
            )

            Status.SUCCESS -> {
                fragment.binding?.enterButton?.showButtonLoading(show = false)
                // When the view is gone, binding is null: only the UI steps are skipped, and the
                // fragment calls below still run.
                fragment.binding?.checkInParent?.gone()
                fragment.binding?.checkOutParent?.visible()
                // Records the moment of check-in from PersianDate before runInterval is started.
                fragment.startTimeCardDate = PersianDate().time

                fragment.runInterval()
                fragment.timeCardViewModel.resetAllData()
                fragment.checkInRunningTimeCard()
                TrafficReportsFragment.loadDataLiveData.postValue(true)
                job.element?.cancel()
            }

            Status.ERROR -> {
                fragment.binding?.enterButton?.showButtonLoading(show = false)
                fragment.binding?.enterButton?.showResponseError(
                    message = value.errorData?.errorMessage
                )
                job.element?.cancel()
            }
        }

    }

}
