/*
 * Writes each project-list result from the collected flow straight into the view model's
 * _allMemberProjectsData field.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AllMemberProjectsCollector(
    private val viewModel: ProjectViewModel,
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectModel>>>) {
        // Each emission overwrites the held value, and no earlier result is kept.
        viewModel._allMemberProjectsData.value = value
    }
}
