/*
 * Sends a check-in request carrying the device location and updates the time card screen from each
 * emitted status. Loading shows progress on the enter button. Success swaps the check-in panel for
 * the check-out panel, records the start time and starts the running interval. Error shows the
 * server's message on the button. Both success and error cancel the job held in the passed
 * reference, if it holds one.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import android.location.Location
import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports.TrafficReportsFragment
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import saman.zamani.persiandate.PersianDate
import timber.log.Timber

internal suspend fun TimeCardsFragment.checkInWithLocation(location: Location, job: Ref.ObjectRef<Job?>) {

    // The request's location field carries both coordinates as "latitude,longitude", for
    // example "35.7,51.4".
    timeCardViewModel.checkIn(CheckInCheckOutBodyModel(location = "${location.latitude},${location.longitude}")).collect {
        when (it.status) {
            Status.LOADING -> {
                binding?.enterButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                binding?.enterButton?.showButtonLoading(false)
                binding?.checkInParent?.gone()
                binding?.checkOutParent?.visible()
                // This records the check-in moment as the start time of the running time card.
                startTimeCardDate = PersianDate().time

                runInterval()
                timeCardViewModel.resetAllData()
                checkInRunningTimeCard()
                // This tells the traffic reports screen to reload through shared live data.
                // postValue is safe to call from any thread.
                TrafficReportsFragment.loadDataLiveData.postValue(true)
                job.element?.cancel()
            }

            Status.ERROR -> {
                Timber.d("CheckIn:::ERROR")
                binding?.enterButton?.showButtonLoading(false)
                binding?.enterButton?.showResponseError(it.errorData?.errorMessage)
                job.element?.cancel()
            }

            else -> {}
        }
    }
}
