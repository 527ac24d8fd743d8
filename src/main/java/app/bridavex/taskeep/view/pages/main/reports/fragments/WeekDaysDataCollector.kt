package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.ProjectMemberTaskExecWeekReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * بارگذاری فعالیت روزانه اعضا
 */
internal class WeekDaysDataCollector(val fragment: ProjectsReportsFragment) :
    FlowCollector<Result<ResponseModel<ArrayList<ProjectMemberTaskExecWeekReportModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectMemberTaskExecWeekReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::SUCCESS")
                // A successful result with no payload skips the chart. Error and loading states
                // only log, and the chart keeps whatever it showed before.
                value.data?.data?.let { fragment.setupActivityInWeekDaysChartUI(items = it) }
            }
            Status.ERROR -> {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::ERROR")
            }
            Status.LOADING -> {
                Timber.d("getMemberTaskExecuteInWeekDaysReport::LOADING")
            }
            else -> {}
        }
    }
}
