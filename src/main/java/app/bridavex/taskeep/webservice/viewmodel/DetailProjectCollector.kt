/*
 * Copies each single-project detail result from the collected flow into the view model's
 * _detailProjectData.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class DetailProjectCollector(
    private val viewModel: ProjectViewModel
) : FlowCollector<Result<ResponseModel<ProjectModel>>> {

    override suspend fun emit(value: Result<ResponseModel<ProjectModel>>) {
        // Each emission replaces the held detail result in full.
        viewModel._detailProjectData.value = value
    }
}
