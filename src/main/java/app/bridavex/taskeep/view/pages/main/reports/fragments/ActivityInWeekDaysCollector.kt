/*
 * Receives each status update of the weekday-activity report request and, once a SUCCESS result
 * arrives, hands its list to the fragment to draw the weekday chart. It is passed to collect in
 * setupActivityInWeekDaysData, so emit runs once for each Result the flow sends, in order.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.TaskExecuteInWeekDaysReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class ActivityInWeekDaysCollector internal constructor(private val owner:MyReportsFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>> {
    /**
     * Each status is logged under the request name, and any status other than the three listed is
     * ignored.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>) {
        when (value.status) {
            Status.LOADING -> {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::LOADING")
            }
            Status.SUCCESS -> {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::SUCCESS")
                // The chart is skipped if a SUCCESS result carries no data; LOADING and ERROR are
                // only logged and leave the chart unchanged.
                value.data?.data?.let { owner.setupActivityInWeekDaysChartUI(it) }
            }
            Status.ERROR -> {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::ERROR")
            }
            else -> {}
        }
    }

}
