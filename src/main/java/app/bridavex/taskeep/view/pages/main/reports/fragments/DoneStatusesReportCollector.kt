/*
 * Turns each result of the task-done report flow into view updates on the owning fragment. Loading
 * and error results are only logged; a success writes three counts into text fields and then
 * passes the payload to the fragment to build the chart. Every binding access uses safe calls, so
 * nothing is written while the binding is null.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.WorkGroupTaskDoneReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class DoneStatusesReportCollector(private val fragment: OrganizationReportsFragment) :
    FlowCollector<Result<ResponseModel<WorkGroupTaskDoneReportModel>>> {

    override suspend fun emit(value: Result<ResponseModel<WorkGroupTaskDoneReportModel>>) {
        when (value.status) {
            Status.LOADING -> {
                Timber.d("getMemberTaskDoneReport:::LOADING")
            }

            Status.SUCCESS -> {
                Timber.d("getMemberTaskDoneReport:::SUCCESS:: ${value.data?.data}")


                // Each count passes through orDefault before toString, so a missing payload or
                // field shows that fallback value instead of the text null.
                fragment.binding?.tasksAllTasksDoneValueText?.setText(
                    value.data?.data?.taskDoneCount.orDefault().toString()
                )
                fragment.binding?.tasksAllTasksHasDueTimeValueText?.setText(
                    value.data?.data?.taskDueDateRemainingCount.orDefault().toString()
                )
                fragment.binding?.tasksAllTasksHasExpiredTimeValueText?.setText(
                    value.data?.data?.taskDueDateExpiredCount.orDefault().toString()
                )
                // The chart is skipped if the response holds no data.
                value.data?.data?.let { fragment.setupTasksBasedOnDoneStatusesChartUI(it) }
            }

            // Errors leave the text fields as they were.
            Status.ERROR -> {
                Timber.d("getMemberTaskDoneReport:::ERROR:: ${value.errorData?.errorMessage}")

            }

            else -> {
                //empty
            }
        }

    }
}
