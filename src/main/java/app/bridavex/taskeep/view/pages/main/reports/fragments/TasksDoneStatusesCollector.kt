/*
 * Renders the done-status task report for the selected member. Loading and error results are only
 * logged. A success fills the done, remaining-due and expired-due counters on the fragment's
 * binding, then hands the report to the fragment's chart setup. Any other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.TaskDoneReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class TasksDoneStatusesCollector(private val fragment: MembersReportsFragment) :
    FlowCollector<Result<ResponseModel<TaskDoneReportModel>>> {
    override suspend fun emit(result: Result<ResponseModel<TaskDoneReportModel>>) {
        when (result.status) {
            Status.LOADING -> {
                Timber.d("getMemberTaskDoneReport:::LOADING")
            }
            Status.ERROR -> {
                Timber.d("getMemberTaskDoneReport:::ERROR:: ${result.errorData?.errorMessage}")
            }
            Status.SUCCESS -> {
                Timber.d("getMemberTaskDoneReport:::SUCCESS:: ${result.data?.data}")
                // Each count passes through orDefault before being shown, so a success without
                // data still overwrites all three texts. A null binding skips these writes, but
                // the chart call below still runs.
                this.fragment.binding?.tasksAllTasksDoneValueText?.text = result.data?.data?.taskDoneCount.orDefault().toString()
                this.fragment.binding?.tasksAllTasksHasDueTimeValueText?.text = result.data?.data?.taskDueDateRemainingCount.orDefault().toString()
                this.fragment.binding?.tasksAllTasksHasExpiredTimeValueText?.text = result.data?.data?.taskDueDateExpiredCount.orDefault().toString()
                // The chart is set up only if a success result carries data; the
                // three texts are set either way.
                result.data?.data?.let { this.fragment.setupTasksBasedOnDoneStatusesChartUI(it) }
            }
            else -> {}
        }
    }

}
