/*
 * Shows the member's done-task summary from the done report stream. On success, the done,
 * remaining-due and expired-due counts fill three text fields and the payload drives the
 * done-status chart. Loading and error states are only logged, and the error log includes its
 * message.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import app.bridavex.taskeep.model.TaskDoneReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class TasksDoneCollector(
    private val fragment: DetailMemberChartsFragment
) : FlowCollector<Result<ResponseModel<TaskDoneReportModel>>> {

    override suspend fun emit(value: Result<ResponseModel<TaskDoneReportModel>>) {
        when (value.status) {
            Status.LOADING -> Timber.d("getMemberTaskDoneReport:::LOADING")
            Status.SUCCESS -> {
                // The whole payload goes into the log line, and it prints as null when absent.
                Timber.d("getMemberTaskDoneReport:::SUCCESS:: ${value.data?.data}")
                fragment.run {
                    // These writes are skipped while binding is null, so none of the three fields
                    // changes in that case.
                    binding?.tasksAllTasksDoneValueText?.text =
                        value.data?.data?.taskDoneCount.orDefault().toString()
                    binding?.tasksAllTasksHasDueTimeValueText?.text =
                        value.data?.data?.taskDueDateRemainingCount.orDefault().toString()
                    binding?.tasksAllTasksHasExpiredTimeValueText?.text =
                        value.data?.data?.taskDueDateExpiredCount.orDefault().toString()
                    // Text fields tolerate missing counts via orDefault, and the chart call is
                    // skipped if the payload is null.
                    value.data?.data?.let { setupTasksBasedOnDoneStatusesChartUI(item = it) }
                }
            }
            // errorData may be null, and then the message is logged as null.
            Status.ERROR -> Timber.d("getMemberTaskDoneReport:::ERROR:: ${value.errorData?.errorMessage}")
            else -> {}
        }
    }
}
