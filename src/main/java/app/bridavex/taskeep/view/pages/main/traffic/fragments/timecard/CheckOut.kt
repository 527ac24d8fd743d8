/*
 * Mirrors checkIn for checking out: it builds the request and collects the view model's check-out
 * flow with CheckOutStatusCollector until collection ends.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal suspend fun checkOut(
    code: String?,
    location: String,
    fragment: TimeCardsFragment,
    job: Ref.ObjectRef<Job?>,
) {
    val requestModel = CheckInCheckOutBodyModel()
    // A null code or an empty location is not copied into the request.
    code?.let { requestModel.code = it }
    if (location.isNotEmpty()) {
        requestModel.location = location
    }
    return fragment.timeCardViewModel.checkOut(requestModel)
        .collect(CheckOutStatusCollector(fragment, job))
}
