/*
 * Shows the project's task counts by done status. On success it writes the done count and the two
 * due-date counts (remaining and expired) into three text views, then asks the fragment to draw
 * the done-status chart. Loading and error results are only logged.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import app.bridavex.taskeep.model.ProjectTaskDoneStatusModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class TasksDoneStatusCollector(val fragment: DetailProjectChartsFragment) : FlowCollector<Result<ResponseModel<ProjectTaskDoneStatusModel?>?>> {
    override suspend fun emit(value: Result<ResponseModel<ProjectTaskDoneStatusModel?>?>) {
        when (value.status) {
            Status.LOADING -> Timber.d("getMemberTaskDoneReport:::LOADING")

            Status.SUCCESS -> {
                Timber.d("getMemberTaskDoneReport:::SUCCESS:: ${value.data?.data}")
                // Each count falls back through orDefault when the response or the field is
                // missing, and a null binding skips the text update.
                fragment.binding?.tasksAllTasksDoneValueText?.text =
                    "${value.data?.data?.taskDoneCount.orDefault()}"

                fragment.binding?.tasksAllTasksHasDueTimeValueText?.text =
                    "${value.data?.data?.taskDueDateRemainingCount.orDefault()}"

                fragment.binding?.tasksAllTasksHasExpiredTimeValueText?.text =
                    "${value.data?.data?.taskDueDateExpiredCount.orDefault()}"
                with(fragment) {
                    // The counters above tolerate null data, and the chart is skipped if the
                    // payload is null.
                    value.data?.data?.let { setupTasksBasedOnDoneStatusesChartUI(it) }
                }
            }

            // Only the error message is logged, so the counters and the chart keep whatever values
            // they showed before.
            Status.ERROR -> Timber.d("getMemberTaskDoneReport:::ERROR:: ${value.errorData?.errorMessage}")
        }
    }

}
