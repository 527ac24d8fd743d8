/*
 * Receives each state of the week-days execution report stream. On success it hands the list
 * inside the response to the fragment to draw the activity chart, and it only logs loading and
 * error states.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import app.bridavex.taskeep.model.TaskExecuteInWeekDaysReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.ArrayList

internal class ActivityInWeekDaysCollector(
    private val fragment: DetailMemberChartsFragment
) : FlowCollector<Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>) {
        when (value.status) {
            Status.LOADING -> Timber.d("getMemberTaskExecuteInWeekDaysReport::LOADING")
            Status.SUCCESS -> {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::SUCCESS")
                // Both the Result data and the inner response data may be null, and if either is,
                // the chart is left untouched.
                value.data?.data?.let { fragment.setupActivityInWeekDaysChartUI(it) }
            }
            Status.ERROR -> Timber.d("getMemberTaskExecuteInWeekDaysReport::ERROR")
            else -> {}
        }
    }
}
