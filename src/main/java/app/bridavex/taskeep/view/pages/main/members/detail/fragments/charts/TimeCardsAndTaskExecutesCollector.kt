package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import app.bridavex.taskeep.model.TimeCardsAndTaskExecutesModel
import app.bridavex.taskeep.model.TimeSpentReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import saman.zamani.persiandate.PersianDate

/**
 * This class handles the collection and processing of time card and task execute data.
 *
 * @param fragment The [DetailMemberChartsFragment] that utilizes this collector.
 * @param coroutineScope The lifecycle-bound scope this collector runs in.
 */
class TimeCardsAndTaskExecutesCollector(
    private val fragment: DetailMemberChartsFragment,
    private val coroutineScope: CoroutineScope
) :
    FlowCollector<Result<ResponseModel<ArrayList<TimeSpentReportModel>>>> {
    /**
     * Expects timeCardsTimeList to be filled already; cards are matched against the execute list
     * that arrives here.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TimeSpentReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Clears the old list before the reference is replaced, so anything still holding
                // the previous list sees it empty.
                fragment.reportViewModel.tasksExecuteTimeList.clear()

                // Set the task execute time list from the response
                fragment.reportViewModel.tasksExecuteTimeList = if (value.data?.data == null) {
                    // A missing payload becomes an empty list, so no card finds a match and
                    // nothing is added.
                    arrayListOf()
                } else {
                    value.data?.data!!
                }

                // Merge time card and task execute data, pairing each time card with the first execute of the same day
                fragment.reportViewModel.timeCardsTimeList.forEach { timeCard ->
                    for (taskTime in fragment.reportViewModel.tasksExecuteTimeList) {
                        // Both dates are truncated to midnight so only the calendar day is
                        // compared, e.g. 09:15 and 17:40 on one day match.
                        val cardDateTime = PersianDate(timeCard.dateAtUnix).apply {
                            setHour(0)
                            setMinute(0)
                            setSecond(0)
                        }
                        val executeDateTime = PersianDate(taskTime.dateAtUnix).apply {
                            setHour(0)
                            setMinute(0)
                            setSecond(0)
                        }
                        // Comparing millisecond values of the truncated dates; milliseconds are
                        // not reset, so differing leftover milliseconds would prevent a match.
                        if (cardDateTime.time == executeDateTime.time) {
                            // Appends without clearing, so repeated successful emissions add
                            // further pairs to the combined list.
                            fragment.reportViewModel.timeCardsAndTasksExecuteTimeList.add(
                                TimeCardsAndTaskExecutesModel(
                                    id = cardDateTime.time.toString(),
                                    timeCardTimeSpent = timeCard.totalMins,
                                    taskExecuteTimeSpent = taskTime.totalMins,
                                    date = cardDateTime
                                )
                            )
                            // Stops at the first execute of that day, so each time card yields at
                            // most one pair and later same-day executes are ignored.
                            break
                        }
                    }
                }

                // Set up the time cards and task executes chart
                fragment.setupTimeCardsAndTaskExecutesChartUI()
                // Both charts are drawn only after merging, since they read the combined list.
                fragment.setupTotalTimeCardsAndTaskExecutesChartUI()
            }

            else -> {}
        }
    }
}
