/*
 * Handles weekday execution report results. On SUCCESS it passes the report list to the fragment's
 * weekday activity chart setup. LOADING and ERROR are only logged through Timber and change
 * nothing on screen. The fragment is reached for each successful emission, so repeated successes
 * call the chart setup again.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import app.bridavex.taskeep.model.TaskExecuteInWeekDaysReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class WeekDaysActivityCollector(private val fragment: DashboardFragment)
    : FlowCollector<Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskExecuteInWeekDaysReportModel>>>)
    {
        when (value.status)
        {
            Status.SUCCESS ->
            {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::SUCCESS")
                // Skipped if a SUCCESS result carries no response or no data.
                value.data?.data?.let { fragment.setupActivityInWeekDaysChartUI(it) }
            }
            Status.LOADING ->
            {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::LOADING")
            }
            Status.ERROR ->
            {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::ERROR")
            }
            else ->
            {

            }
        }
    }
}
