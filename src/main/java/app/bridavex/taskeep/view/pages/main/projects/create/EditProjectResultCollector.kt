/*
 * Handles reloading a project's details after an edit has been saved; ProjectDetailStatusCollector
 * collects into it. Success and error both clear the form data, show the edit toast, clear
 * hasChanged and close the screen through the activity's back handling. Only success also
 * publishes the reloaded project.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

class EditProjectResultCollector(private val fragment: CreateProjectFragment) : FlowCollector<Result<ResponseModel<ProjectModel>>> {
    override suspend fun emit(result: Result<ResponseModel<ProjectModel>>) {
        when (result.status) {
            Status.SUCCESS -> {
                fragment.projectViewModel.selectedProjectModelLiveData.postValue(result.data?.data)
                fragment.projectViewModel.resetAllCreateProjectData()
                showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.str_edit_project_successfully)
                )
                fragment.hasChanged=false
                // Leaves through the activity's back press rather than a navigation action, unlike
                // the create path.
                fragment.requireActivity().onBackPressed()
            }
            Status.ERROR -> {
                // The edit itself already succeeded; only reloading the details failed
                fragment.projectViewModel.resetAllCreateProjectData()
                showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.str_edit_project_successfully)
                )
                fragment.hasChanged=false
                fragment.requireActivity().onBackPressed()
            }
            Status.LOADING -> {
            }
        }
    }
}
