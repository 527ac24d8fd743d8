/*
 * Copies each full project-list result emitted by the collected flow into the view model's
 * _allProjectsData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AllProjectsCollector(
    private val viewModel: ProjectViewModel
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectModel>>>) {
        // Each emission replaces the held value and keeps no history.
        viewModel._allProjectsData.value = value
    }
}
