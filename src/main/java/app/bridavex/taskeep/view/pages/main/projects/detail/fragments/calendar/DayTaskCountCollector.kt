/*
 * Applies a task-count response to the calendar's day cells. On SUCCESS it zeroes each day from
 * projectDaysViewModel, adds the count of every fetched entry that ends on the same Persian date,
 * then redraws both day adapters; other statuses leave the counts untouched.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import app.bridavex.taskeep.model.TaskCountModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector
import saman.zamani.persiandate.PersianDate

internal class DayTaskCountCollector(
    private val fragment: DetailProjectCalendarFragment
) : FlowCollector<Result<ResponseModel<ArrayList<TaskCountModel>?>?>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskCountModel>?>?>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Sum the fetched task counts into the matching calendar days
                for (groupedModel in fragment.projectDaysViewModel.allGroupedDayList()) {
                    for (dayModel in groupedModel.dayList) {
                        // Zeroing first keeps repeated emissions from stacking onto earlier
                        // totals, and when the response carries no list every day ends at 0.
                        dayModel.taskCount = 0
                        value.data?.data?.let { dataList ->
                            for (data in dataList) {
                                val itemDate = PersianDate(data.endAtUnix.orDefault())
                                val modelDate = PersianDate(dayModel.dateUnix.orDefault())
                                // Only day, month and year are compared, so time of day is
                                // ignored: entries with counts 2 and 3 that end at different hours
                                // of one date give that day 5.
                                if (itemDate.shDay == modelDate.shDay && itemDate.shMonth == modelDate.shMonth && itemDate.shYear == modelDate.shYear) {
                                    dayModel.taskCount += data.count.orDefault()
                                }
                            }
                        }
                    }
                }
                try {
                    fragment.groupedDayAdapter?.notifyDataSetChanged()
                    fragment.horizontalGroupedDayAdapter?.notifyDataSetChanged()
                } catch (_: Exception) {
                }
            }
            else -> {}
        }
    }
}
