/*
 * Builds a check-in request body and collects the check-in flow from the fragment's time-card view
 * model. Results go to CheckInCollector along with the same shared job reference.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class CheckInAction(
    private val code: String?,
    private val location: String,
    private val fragment: DashboardFragment,
    private val job: Ref.ObjectRef<Job?>
) {
    suspend fun perform() {
        // A null code or an empty location leaves that body field at its default.
        val checkInCheckOutBodyModel = CheckInCheckOutBodyModel().apply {
            this@CheckInAction.code?.let {
                this.code = it
            }
            if (this@CheckInAction.location.isNotEmpty()) {
                this.location = this@CheckInAction.location
            }
        }

        // collect suspends perform until the flow ends or its coroutine is cancelled.
        fragment.timeCardViewModel.checkIn(checkInCheckOutBodyModel)
            .collect(CheckInCollector(fragment, job))

    }


}
