/*
 * Receives time-spent report results and combines them with the time cards the view model already
 * holds. On success, it replaces the view model's task-execute list. It then pairs each time card
 * with a task-execute entry from the same calendar day and appends each pair to the combined list.
 * Finally, it asks the fragment to draw both time charts. timeCardsTimeList must already be filled
 * when this runs, otherwise no pairs are produced.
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

internal class TimeCardsAndTaskExecutesCollector(private val fragment: MembersReportsFragment,
                                                private val scope: CoroutineScope) :
    FlowCollector<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
    override suspend fun emit(result: Result<ResponseModel<ArrayList<TimeSpentReportModel>>>) {
        when (result.status) {
            Status.SUCCESS -> {
                fragment.reportViewModel.tasksExecuteTimeList.clear()
                // A null response list becomes an empty list, so no time card finds a partner.
                fragment.reportViewModel.tasksExecuteTimeList =
                    if (result.data?.data != null) result.data!!.data!! else ArrayList()

                // Pair each time card with the task execution entry of the same day
                for (timeCard in fragment.reportViewModel.timeCardsTimeList) {
                    for (taskExecute in fragment.reportViewModel.tasksExecuteTimeList) {
                        // Both timestamps are set to hour, minute and second zero so that only the
                        // day is compared. For example, a card at 09:15 and an execute at 17:40 on
                        // the same day both become that day's midnight and match.
                        val date = PersianDate(timeCard.dateAtUnix)
                        date.setHour(0); date.setMinute(0); date.setSecond(0)
                        val date2 = PersianDate(taskExecute.dateAtUnix)
                        date2.setHour(0); date2.setMinute(0); date2.setSecond(0)
                        if (date.time == date2.time) {
                            // New pairs are added to the existing combined list. The id is the
                            // midnight time as a string.
                            fragment.reportViewModel.timeCardsAndTasksExecuteTimeList.add(
                                TimeCardsAndTaskExecutesModel(date.time.toString(), timeCard.totalMins,
                                    taskExecute.totalMins, date)
                            )
                            // Only the first matching execute entry is used for each time card.
                            // Cards without a match add nothing.
                            break
                        }
                    }
                }

                // Both charts are set up only after pairing has finished, so they read the
                // complete combined list.
                fragment.setupTimeCardsAndTaskExecutesChartUI()
                fragment.setupTotalTimeCardsAndTaskExecutesChartUI()
            }
            else -> {}
        }
    }
}
