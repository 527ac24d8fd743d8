/*
 * Handles the task-execute time report, the last step of the member report chain. On success it
 * replaces the view model's task-execute list, pairs each time card with a task-execute entry from
 * the same day, and then redraws both combined charts on the fragment. It depends on
 * timeCardsTimeList being filled already, which TimeCardsTimeCollector does before it starts this
 * flow. Other statuses do nothing.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.TimeCardsAndTaskExecutesModel
import app.bridavex.taskeep.model.TimeSpentReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import saman.zamani.persiandate.PersianDate

internal class TasksExecuteTimeCollector(
    private val fragment: MyReportsFragment,
    private val scope: CoroutineScope,
) : FlowCollector<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TimeSpentReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The old list is emptied before the reference is replaced; a null response leaves
                // an empty list, so no pairs are made and the charts are drawn from whatever
                // timeCardsAndTasksExecuteTimeList already holds.
                fragment.reportViewModel.tasksExecuteTimeList.clear()
                fragment.reportViewModel.tasksExecuteTimeList =
                    value.data?.data ?: arrayListOf()

                // Pair each time card with the first task-execute entry of the same day
                fragment.reportViewModel.timeCardsTimeList.forEach { timeCardsElement ->
                    fragment.reportViewModel.tasksExecuteTimeList.forEachIndexed { index, it ->
                        val timeCardsElementDate = PersianDate(timeCardsElement.dateAtUnix)
                        // Both dates are moved to the start of their day so that only the day is
                        // compared; a card at 09:15 and an execute at 17:40 on the same day both
                        // become 00:00 and match.
                        timeCardsElementDate.apply {
                            this.hour = 0
                            this.minute = 0
                            this.second = 0
                        }
                        val tasksExecutesElementDate = PersianDate(it.dateAtUnix)
                        tasksExecutesElementDate.apply {
                            this.hour = 0
                            this.minute = 0
                            this.second = 0
                        }
                        // A time card with no same-day entry adds nothing to the paired list, so
                        // its day is missing from the combined data.
                        if (timeCardsElementDate.time == tasksExecutesElementDate.time) {
                            // The pair's id is the day's reset time as a string, and the reset
                            // date itself is kept for the chart.
                            fragment.reportViewModel.timeCardsAndTasksExecuteTimeList.add(
                                TimeCardsAndTaskExecutesModel(
                                    timeCardsElementDate.time.toString(),
                                    timeCardsElement.totalMins,
                                    it.totalMins,
                                    timeCardsElementDate
                                )
                            )
                            // The label belongs to the outer forEach lambda, so this ends the
                            // current time card's iteration and the remaining entries are not
                            // compared with it.
                            return@forEach
                        }
                    }
                }

                // The charts are built only after every time card has been checked, with the
                // per-day chart set up before the totals chart.
                fragment.setupTimeCardsAndTaskExecutesChartUI()
                fragment.setupTotalTimeCardsAndTaskExecutesChartUI()
            }

            else -> {}
        }

    }
}
