package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import app.bridavex.taskeep.model.ProjectTaskStatusReportModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class TasksBasedOnStatusesCollector(
    private val fragment: DetailProjectChartsFragment
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectTaskStatusReportModel>>>> {
    /**
     * Only SUCCESS updates the adapter and chart; loading and error results are ignored, so the
     * previous UI stays as it was.
     */
    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectTaskStatusReportModel>>>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.reportStatusesAdapter?.submitList(value.data?.data)
                // The chart is set up only if a successful response carries a data list, while
                // the adapter call above accepts null.
                value.data?.data?.let { fragment.setupTasksBasedOnStatusesChartUI(items = it) }
            }

            else -> {

            }
        }
    }
}
