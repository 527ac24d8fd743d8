package app.bridavex.taskeep.view.pages.main.dashboard

import android.location.Location

import app.bridavex.taskeep.model.body.CheckInCheckOutBodyModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

// The collector cancels the job once the check-in request has finished
internal suspend fun DashboardFragment.submitEnterWithLocation(
    location: Location,
    job: Ref.ObjectRef<Job?>
) {
    // The location field carries both coordinates as "lat,lng", for example "35.7,51.4".
    timeCardViewModel.checkIn(
        CheckInCheckOutBodyModel(
            location = "${location.latitude},${location.longitude}"
        )
    ).collect(EnterWithLocationCollector(this, job))
}
