/*
 * Fills each day cell's task count from a server list of per-day counts. Only a SUCCESS result
 * acts: it walks every group from taskDaysViewModel, matches each day to a server entry by Persian
 * calendar date, clears that group's count spinners, and then fully redraws both the grouped and
 * the horizontal day adapters.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.TaskCountModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import saman.zamani.persiandate.PersianDate

internal class DayTaskCountCollector(
    private val fragment: AllTasksFragment
) : FlowCollector<Result<ResponseModel<ArrayList<TaskCountModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskCountModel>>>) {
        // LOADING and ERROR leave the day models untouched, including their loading flags and
        // counts.
        when (value.status) {
            Status.LOADING -> {

            }

            Status.ERROR -> {

            }

            Status.SUCCESS -> {
                // The matching runs on the main thread and is finished before the adapter
                // refresh below.
                withContext(Dispatchers.Main) {
                    fragment.taskDaysViewModel.allGroupedDayList().forEach { parentModel ->
                        parentModel.dayList.forEach { childModel ->
                            childModel.taskCount = 0
                            value.data?.data?.let { serverList ->
                                // The first server entry on the same Persian day wins
                                for (fromServerModel in serverList) {
                                    val fromServerDate =
                                        PersianDate(fromServerModel.endAtUnix.orDefault())
                                    val childModelDate = PersianDate(childModel.dateUnix.orDefault())
                                    // Only the Persian day, month and year are compared.
                                    // Timestamps at different hours of the same date therefore
                                    // match: a task ending in the evening counts toward a day cell
                                    // stamped earlier that date. The loop runs once per server
                                    // entry for each day.
                                    if (fromServerDate.shDay == childModelDate.shDay
                                        && fromServerDate.shMonth == childModelDate.shMonth
                                        && fromServerDate.shYear == childModelDate.shYear
                                    ) {
                                        childModel.taskCount = fromServerModel.count.orDefault()
                                        break
                                    }
                                }
                            }
                        }
                        // The spinners are cleared for every day of the group, whether or not a
                        // count was found.
                        parentModel.dayList.forEach {
                            it.showTaskCountLoading = false
                        }
                    }

                    // An exception thrown by either refresh is swallowed here, so it never escapes
                    // emit.
                    try {
                        fragment.groupedDayAdapter?.notifyDataSetChanged()
                        fragment.horizontalGroupedDayAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
