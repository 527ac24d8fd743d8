/*
 * Recounts, on each successful events result, how many events fall on each day of the fragment's
 * grouped day list. It then clears every day's count-loading flag and refreshes both day adapters.
 * Other statuses are ignored, so counts keep their old values and the loaders stay on. Days are
 * matched by Jalali day, month and year, not by a time range.
 */
package app.bridavex.taskeep.view.pages.main.events

import app.bridavex.taskeep.model.EventModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import saman.zamani.persiandate.PersianDate

internal class DayEventCountCollector(
    private val fragment: AllEventsFragment,
    private val scope: CoroutineScope
) : FlowCollector<Result<ResponseModel<ArrayList<EventModel>?>>> {

    override suspend fun emit(dataResult: Result<ResponseModel<ArrayList<EventModel>?>>) {
        when (dataResult.status) {
            Status.SUCCESS -> {
                CoroutineScope(Dispatchers.IO).launch {
                    DayEventCountCoroutine().invoke()
                }

                // count the events falling on each day of the grouped day list
                fragment.eventDaysViewModel.allGroupedDayList().forEach { groupedDayModel ->
                    groupedDayModel.dayList.forEach { dayModel ->
                        dayModel.taskCount = 0
                        // Each count starts again from zero for each result, so repeated results
                        // do not add up. A null list leaves every count at zero, and the work
                        // grows as days times events.
                        dataResult.data?.data?.forEach { eventModel ->
                            val eventModelDueDate =
                                PersianDate(eventModel.eventDateUnix.orDefault())
                            val dayModelDueDate = PersianDate(dayModel.dateUnix.orDefault())
                            // All three Jalali parts must match. An event at 08:00 and a day
                            // stamped 00:00 on the same date count as one match.
                            if (eventModelDueDate.shDay == dayModelDueDate.shDay &&
                                eventModelDueDate.shMonth == dayModelDueDate.shMonth &&
                                eventModelDueDate.shYear == dayModelDueDate.shYear
                            ) {
                                dayModel.taskCount = dayModel.taskCount + 1
                            }
                        }
                    }
                    // The flag is cleared for every day in the group, including days with no
                    // events.
                    groupedDayModel.dayList.forEach { dayModel ->
                        dayModel.showTaskCountLoading = false
                    }
                }
                try {
                    // Both adapters are fully redrawn, since any day's count may have changed.
                    fragment.groupedDayAdapter?.notifyDataSetChanged()
                    fragment.horizontalGroupedDayAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }
            else -> {}
        }
    }
}
