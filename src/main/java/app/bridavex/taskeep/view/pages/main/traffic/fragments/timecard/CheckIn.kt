/*
 * Builds a check-in request and collects the view model's result flow with CheckInStatusCollector,
 * suspending until that collection ends.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal suspend fun checkIn(
    code: String?,
    location: String,
    fragment: TimeCardsFragment,
    job: Ref.ObjectRef<Job?>,
) {
    val requestModel = CheckInCheckOutBodyModel()
    // A null code or an empty location leaves that request field at the model's default.
    code?.let { requestModel.code = it }
    if (location.isNotEmpty()) {
        requestModel.location = location
    }
    return fragment.timeCardViewModel.checkIn(requestModel)
        .collect(
            collector = CheckInStatusCollector(fragment, job)
        )
}
