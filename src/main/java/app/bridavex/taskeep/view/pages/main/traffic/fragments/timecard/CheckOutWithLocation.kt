/*
 * Sends a check-out request with the device location and updates the screen from each emitted
 * status. It mirrors check-in, but uses the exit button and the reverse panel swap. Success stops
 * the running interval and refreshes the total minutes, today's total and the running time card
 * state. Both success and error cancel the job held in the reference.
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

internal suspend fun TimeCardsFragment.checkOutWithLocation(location: Location, job: Ref.ObjectRef<Job?>) {
    // Same combined "latitude,longitude" string in the location field as check-in.
    timeCardViewModel.checkOut(CheckInCheckOutBodyModel(location = "${location.latitude},${location.longitude}")).collect {
        when (it.status) {
            Status.LOADING -> {
                binding?.exitButton?.showButtonLoading(true)
            }

            Status.SUCCESS -> {
                binding?.exitButton?.showButtonLoading(false)
                binding?.checkInParent?.visible()
                binding?.checkOutParent?.gone()
                // This disposes the interval that runInterval started at check-in, before the
                // totals are recomputed.
                disposeInterval()
                timeCardViewModel.resetAllData()
                setupTotalMinutes()
                getTodayTotalTimeCard()
                checkInRunningTimeCard()
                TrafficReportsFragment.loadDataLiveData.postValue(true)
                job.element?.cancel()
            }

            // An error leaves the visibility of both panels unchanged, and only the exit button
            // shows the failure.
            Status.ERROR -> {
                binding?.exitButton?.showButtonLoading(false)
                binding?.exitButton?.showResponseError(it.errorData?.errorMessage)
                job.element?.cancel()
            }

            else -> {}
        }
    }
}
