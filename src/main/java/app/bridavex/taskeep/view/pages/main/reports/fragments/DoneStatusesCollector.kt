/*
 * Handles the task done-status report stream. On success it writes the done, due-remaining and
 * expired task counts into the fragment's text fields, then passes the report to the fragment's
 * chart setup. Loading and error states are only logged.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.ProjectTaskDoneStatusModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class DoneStatusesCollector(
    private val projectsFragment: ProjectsReportsFragment
): FlowCollector<Result<ResponseModel<ProjectTaskDoneStatusModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ProjectTaskDoneStatusModel>>) {
        when (value.status) {
            Status.LOADING -> {
                Timber.d("getMemberTaskDoneReport:::LOADING")

            }
            // Each text update goes through safe calls on the binding, so the update is skipped
            // without error when the fragment's binding is null.
            Status.SUCCESS -> {
                Timber.d("getMemberTaskDoneReport:::SUCCESS:: ${value.data?.data.toString()}")

                projectsFragment.binding?.tasksAllTasksDoneValueText?.setText(
                    value.data?.data?.taskDoneCount.orDefault().toString()
                )
                projectsFragment.binding?.tasksAllTasksHasDueTimeValueText?.setText(
                    value.data?.data?.taskDueDateRemainingCount.orDefault().toString()
                )
                projectsFragment.binding?.tasksAllTasksHasExpiredTimeValueText?.setText(
                    value.data?.data?.taskDueDateExpiredCount.orDefault().toString()
                )

                // The chart is set up only for a non-null payload, unlike the text fields above,
                // which are still written when the payload is null.
                value.data?.data?.let { projectsFragment.setupTasksBasedOnDoneStatusesChartUI(it) }

            }
            Status.ERROR -> {
                Timber.d("getMemberTaskDoneReport:::ERROR:: ${value.errorData?.errorMessage}")
            }
            else -> {}
        }
    }
}
