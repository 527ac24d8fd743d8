/*
 * On a successful task-status report, hands the list to the fragment's statuses adapter and builds
 * the statuses chart from it. Every other status is ignored.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.ProjectTaskStatusReportModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

class TasksBasedOnStatusesCollector(
    private val projectsFragment: ProjectsReportsFragment
): FlowCollector<Result<ResponseModel<ArrayList<ProjectTaskStatusReportModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectTaskStatusReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                projectsFragment.reportStatusesAdapter?.submitList(value.data?.data)

                // The adapter receives the list even when it is null, but the chart is set up only
                // for a non-null list.
                value.data?.data?.let { projectsFragment.setupTasksBasedOnStatusesChartUI(it) }
            }
            else -> {}
        }
    }
}
