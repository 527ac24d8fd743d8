/*
 * Reacts to check-in results on the dashboard. While loading, the enter button shows its spinner.
 * On success the check-in area is swapped for the check-out area, the start time and interval are
 * set up, time-card data is reset and reloaded, and traffic reports are told to reload. On error
 * the server message is shown on the button. Both final outcomes cancel the job held in the shared
 * reference, and nothing is cancelled if that reference is empty.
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
import saman.zamani.persiandate.PersianDate

class CheckInCollector(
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
                // postValue lets this reload flag be set from a coroutine that is not on the main
                // thread.
                TrafficReportsFragment.loadDataLiveData.postValue(true)
                job.element?.cancel()
            }
            Status.ERROR -> {
                fragment.binding?.enterButton?.showButtonLoading(false)
                fragment.binding?.enterButton?.showResponseError(value.errorData?.errorMessage)
                job.element?.cancel()
            }
            else -> {}
        }
    }

}
