/*
 * Builds a check-out request body and collects the time card check-out flow with a
 * CheckOutCollector, sharing the caller's job reference so it can be cancelled.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

suspend fun checkOut(
    fragment: DashboardFragment,
    code: String?,
    location: String,
    job: Ref.ObjectRef<Job?>
) {
    val checkInCheckOutBodyModel = CheckInCheckOutBodyModel()
    code?.let {
        checkInCheckOutBodyModel.code = it
    }
    // An empty location leaves the body's location at its default.
    if (location.isNotEmpty()) checkInCheckOutBodyModel.location = location
    fragment.timeCardViewModel.checkOut(checkInCheckOutBodyModel)
        .collect(CheckOutCollector(fragment, job))
}
