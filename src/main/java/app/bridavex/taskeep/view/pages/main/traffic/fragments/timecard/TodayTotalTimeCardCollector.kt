/*
 * Shows today's total attendance duration from the server in the enter-duration text, then cancels
 * the Job in the shared reference. Statuses other than success are ignored, so the text keeps its
 * last value during loading or on error.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.getReadableTime
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.roundToNearestLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class TodayTotalTimeCardCollector(
    private val fragment: TimeCardsFragment,
    private val job: Ref.ObjectRef<Job?>,
) : FlowCollector<Result<ResponseModel<Double?>>> {
    override suspend fun emit(value: Result<ResponseModel<Double?>>) {
        when (value.status) {
            Status.SUCCESS -> {
                val totalDuration: Double = (value.data?.data).orDefault()
                // The value is multiplied by 60 before rounding: 2.5 becomes 150.0 and then 150,
                // which getReadableTime formats with seconds and padded hours.
                fragment.binding?.enterDurationOfAttendanceTimeText?.text = (totalDuration * 60)
                    .roundToNearestLong()
                    .getReadableTime(
                        showSeconds = true,
                        showHours = true,
                        padHours = true
                    )
                job.element?.cancel()
            }

            else -> {}
        }
    }

}
