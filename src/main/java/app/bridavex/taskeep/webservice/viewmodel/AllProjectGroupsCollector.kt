/*
 * Receives project-group list results from a flow and writes each into the view model's
 * _allProjectGroupsData, where observers of that holder pick it up.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectGroupModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AllProjectGroupsCollector(
    private val viewModel: ProjectViewModel
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectGroupModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectGroupModel>>>) {
        // Every result is stored unchanged, whatever state it carries.
        viewModel._allProjectGroupsData.value = value
    }
}
