/*
 * Copies each project-list result from the collected flow into the view model's
 * _allDashboardProjectsData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AllDashboardProjectsCollector(
    private val viewModel: ProjectViewModel,
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectModel>>>) {
        // Plain assignment, so each new result replaces the previous one rather than merging with
        // it.
        viewModel._allDashboardProjectsData.value = value
    }
}
