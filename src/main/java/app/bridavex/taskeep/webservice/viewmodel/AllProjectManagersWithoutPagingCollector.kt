/*
 * Writes each non-paged project-manager list result from the collected flow into the view model's
 * _allProjectManagersWithoutPagingData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectManagerModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AllProjectManagersWithoutPagingCollector(
    private val viewModel: ProjectViewModel
) : FlowCollector<Result<ResponseModel<ArrayList<ProjectManagerModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<ProjectManagerModel>>>) {
        // Overwrites the previous value outright, so only the latest result is held.
        viewModel._allProjectManagersWithoutPagingData.value = value
    }
}
