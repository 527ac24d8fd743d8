/*
 * Writes today's attendance duration into the dashboard text when a SUCCESS result arrives, and
 * then cancels a job handed in by the caller. The payload is multiplied by 60, passed through
 * roundToNearestLong and formatted with getReadableTime. The job sits in a Ref.ObjectRef, so the
 * caller can set or replace it after this collector is built. Whatever the ref holds when the
 * success is handled is cancelled.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.roundToNearestLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TodayTotalTimeCollector(
    private val fragment: DashboardFragment,
    private val job: Ref.ObjectRef<Job?>
) : FlowCollector<Result<ResponseModel<Double?>?>> {

    override suspend fun emit(result: Result<ResponseModel<Double?>?>) {

        fun DashboardFragment.attendanceTimeSuccess(result: Result<ResponseModel<Double?>?>) {
            // Example: a payload of 2.5 becomes 150.0 before rounding; a null payload falls back
            // to orDefault().
            val activeMinutes = result.data?.data.orDefault()
            binding?.enterDurationOfAttendanceTimeText?.setText(
                (activeMinutes * 60).roundToNearestLong().getReadableTime(true, true, true)
            )
            // Reads the ref when this runs, not when the collector was built; if nothing has been
            // assigned yet, nothing is cancelled.
            job.element?.cancel()

        }

        when (result.status) {
            Status.SUCCESS -> {
                fragment.attendanceTimeSuccess(result)
            }
            else -> {}
        }
    }
}
