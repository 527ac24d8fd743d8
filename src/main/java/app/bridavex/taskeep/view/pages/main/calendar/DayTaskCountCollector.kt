/*
 * Fills per-day task counts into the calendar's grouped day lists when a count result succeeds;
 * other statuses are ignored. Each day is reset to zero and then matched against the counts by the
 * Persian year, month and day of each count's end time. After that, every day's count loading flag
 * is cleared and both day adapters are notified.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import app.bridavex.taskeep.model.TaskCountModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import saman.zamani.persiandate.PersianDate

//! Day task count state collector
class DayTaskCountCollector(private val fragment: CalendarFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<TaskCountModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskCountModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                //! Load day task data
                withContext(Dispatchers.Main) {
                    // Counts are filled on the main thread while this collector waits, and the
                    // adapters are notified only once they are set.
                    fragment.calendarDaysViewModel.allGroupedDayList().forEach { groupedDayModel ->
                        groupedDayModel.dayList.forEach { dayModel ->
                            dayModel.taskCount = 0
                            // Null data gives an empty list, which leaves every day at zero; the
                            // break keeps the first matching count, so a later entry for the same
                            // date is ignored.
                            for (taskCountModel in value.data?.data.orEmpty()) {
                                // Both timestamps go through orDefault, so a missing endAtUnix or
                                // dateUnix still builds a date from the default and is compared
                                // like any other.
                                val targetDate = PersianDate(taskCountModel.endAtUnix.orDefault())
                                val date = PersianDate(dayModel.dateUnix.orDefault())
                                // Comparing day, month and year, not raw timestamps, lets two
                                // different times on the same Persian date count as a match.
                                if (
                                    targetDate.shDay == date.shDay &&
                                            targetDate.shMonth == date.shMonth &&
                                            targetDate.shYear == date.shYear
                                ) {
                                    dayModel.taskCount = taskCountModel.count.orDefault()
                                    break
                                }
                            }
                        }
                        //! Hide task count loading
                        groupedDayModel.dayList.forEach {
                            it.showTaskCountLoading = false
                        }
                    }
                    // The notify calls run after the counts are filled; any exception here is swallowed.
                    try {
                        fragment.groupedDayAdapter?.notifyDataSetChanged()
                        fragment.horizontalGroupedDayAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
            }
            else -> {}
        }
    }
}
