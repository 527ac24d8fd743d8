/*
 * Reacts to the save-edit request, whose response body is Void. Loading and error drive the same
 * spinners and error display as the create path. Success refreshes the project list and reloads
 * the edited project, handing the result to EditProjectResultCollector, which closes the screen.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.model.ProjectModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showResponseError

import kotlinx.coroutines.flow.FlowCollector

class ProjectDetailStatusCollector(private val fragment: CreateProjectFragment) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(result: Result<ResponseModel<Void>>) {
        when (result.status) {
            Status.SUCCESS -> {
                // Refresh the project list and reload the edited project's details
                fragment.projectViewModel.fetchAllProjectData = true
                fragment.projectViewModel.allProjects()
                // The id comes from tempProjectModel, not from the response, which carries no data
                // here.
                fragment.projectViewModel.detailProject(fragment.projectViewModel.tempProjectModel.id.orDefault())
                    .collect(
                        EditProjectResultCollector(fragment)
                    )
            }
            Status.ERROR -> {
                // The safe calls skip each update when the binding or a view is null, and both
                // spinners are switched off.
                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage)
                fragment.binding?.confirmButton?.showButtonLoading(
                    false
                )
                fragment.binding?.appbar?.firstIcon?.showItemLoading(
                    false
                )
            }
            Status.LOADING -> {
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }
        }
    }
}
