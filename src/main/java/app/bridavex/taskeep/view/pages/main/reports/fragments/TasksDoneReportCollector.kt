/*
 * Turns each status update of the task-done report into UI: on SUCCESS it writes the done,
 * due-time and expired counts into three text fields and passes the report to the done-status
 * chart. LOADING and ERROR results are only logged, so the views keep their previous values.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.TaskDoneReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class TasksDoneReportCollector internal constructor(private val owner:MyReportsFragment) :
    FlowCollector<Result<ResponseModel<TaskDoneReportModel>>> {
    override suspend fun emit(value: Result<ResponseModel<TaskDoneReportModel>>) {
        when (value.status) {
            Status.LOADING -> {
                Timber.d("getMemberTaskDoneReport:::LOADING")
            }
            Status.SUCCESS -> {
                Timber.d("getMemberTaskDoneReport:::SUCCESS:: ${value.data?.data}")
                // Safe calls skip each write when the binding is gone, and orDefault replaces a
                // missing count before it is turned into text.
                owner.binding?.tasksAllTasksDoneValueText?.setText(
                    value.data?.data?.taskDoneCount.orDefault().toString()
                )
                owner.binding?.tasksAllTasksHasDueTimeValueText?.setText(
                    value.data?.data?.taskDueDateRemainingCount.orDefault().toString()
                )
                owner.binding?.tasksAllTasksHasExpiredTimeValueText?.setText(
                    value.data?.data?.taskDueDateExpiredCount.orDefault().toString()
                )
                // The chart setup is skipped if the data itself is null.
                value.data?.data?.let { owner.setupMyTasksBasedOnDoneStatusesChartUI(it) }
            }
            Status.ERROR -> {
                // Only the error message is logged; nothing in the UI shows the failure.
                Timber.d("getMemberTaskDoneReport:::ERROR:: ${value.errorData?.errorMessage}")
            }
            else -> {}
        }
    }

}
