/*
 * Writes each non-paged project-member list result from the collected flow into the view model's
 * _allProjectMembersWithoutPagingData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectMemberModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AllProjectMembersWithoutPagingCollector(
    private val viewModel: ProjectViewModel
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectMemberModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectMemberModel>>>) {
        // Overwrites the previous value outright, so only the latest result is held.
        viewModel._allProjectMembersWithoutPagingData.value = value
    }
}
