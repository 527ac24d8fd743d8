/*
 * Passes a successful weekday task-execution report to the fragment, which draws its weekday
 * activity chart. Loading and error results are only logged.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import app.bridavex.taskeep.model.ProjectMemberTaskExecWeekReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class WeekDaysActivityCollector(val fragment: DetailProjectChartsFragment) : FlowCollector<Result<ResponseModel<ArrayList<ProjectMemberTaskExecWeekReportModel>?>?>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectMemberTaskExecWeekReportModel>?>?>) {
        when (value.status) {
            Status.LOADING -> Timber.d("getMemberTaskExecuteInWeekDaysReport::LOADING")
            Status.SUCCESS -> {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::SUCCESS")
                // On success the chart is set up only when the payload is present.
                value.data?.data?.let { with(fragment) { setupActivityInWeekDaysChartUI(it) } }
            }

            // Unlike TasksDoneStatusCollector, this branch logs only the status and not the error
            // message, and the chart keeps its previous content.
            Status.ERROR -> Timber.d("getMemberTaskExecuteInWeekDaysReport::ERROR")
        }
    }

}
