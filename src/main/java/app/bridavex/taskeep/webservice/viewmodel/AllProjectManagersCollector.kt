/*
 * Pushes each page snapshot of project managers from the paging flow into the view model's
 * _allProjectManagersData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.ProjectManagerModel
import kotlinx.coroutines.flow.FlowCollector

internal class AllProjectManagersCollector(
    private val viewModel: ProjectViewModel,
) : FlowCollector<PagingData<ProjectManagerModel>> {

    override suspend fun emit(value: PagingData<ProjectManagerModel>) {
        // Each PagingData replaces the previous snapshot as a whole.
        viewModel._allProjectManagersData.value = value
    }
}
