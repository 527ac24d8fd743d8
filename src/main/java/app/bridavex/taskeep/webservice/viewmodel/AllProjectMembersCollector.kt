/*
 * Pushes each page snapshot of project members from the paging flow into the view model's
 * _allProjectMembersData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.ProjectMemberModel
import kotlinx.coroutines.flow.FlowCollector

internal class AllProjectMembersCollector(
    private val viewModel: ProjectViewModel
) : FlowCollector<PagingData<ProjectMemberModel>> {

    override suspend fun emit(value: PagingData<ProjectMemberModel>) {
        // The new PagingData fully replaces the one held before.
        viewModel._allProjectMembersData.value = value
    }
}
