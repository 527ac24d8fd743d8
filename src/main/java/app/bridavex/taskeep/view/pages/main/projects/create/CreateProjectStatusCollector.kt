/*
 * Reacts to the create-project request. Loading turns on the confirm-button and app-bar spinners,
 * and error shows the server message and turns them off. Success shows a toast, refreshes the
 * project list and then collects the new project's details into
 * CreateProjectDetailResultCollector, which leaves the screen.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.R

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showResponseError
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

class CreateProjectStatusCollector(private val fragment: CreateProjectFragment) : FlowCollector<Result<ResponseModel<String>>> {
    override suspend fun emit(result: Result<ResponseModel<String>>) {
        when (result.status) {
            Status.SUCCESS -> {
                showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.str_create_project_successfully)
                )
                // Refresh the project list and load the new project by its returned id
                fragment.projectViewModel.fetchAllProjectData = true
                fragment.projectViewModel.allProjects()
                // collect suspends this emit until the detail flow finishes. The id is the string
                // body of the create response and may be null.
                fragment.projectViewModel.detailProject(result.data?.data)
                    .collect(
                        CreateProjectDetailResultCollector(fragment)
                    )
            }
            Status.ERROR -> {
                // The safe calls skip each UI update when the binding or a view is null.
                fragment.binding?.parent?.showResponseError(result.errorData?.errorMessage)
                fragment.binding?.confirmButton?.showButtonLoading(
                    false
                )
                fragment.binding?.appbar?.firstIcon?.showItemLoading(
                    false
                )
            }
            Status.LOADING -> {
                // Both spinners stay on until an error here or the detail collector's navigation.
                fragment.binding?.confirmButton?.showButtonLoading(true)
                fragment.binding?.appbar?.firstIcon?.showItemLoading(true)
            }
        }
    }
}
