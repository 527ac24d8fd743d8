/*
 * Handles loading the newly created project's details once the create request has succeeded;
 * CreateProjectStatusCollector collects into it. Success and error both clear the create data in
 * the view model, show the creation toast, clear hasChanged and navigate to the detail screen with
 * an ITEM_ID argument. Only success also publishes the loaded project as the selected one.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ProjectModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.showToast

import kotlinx.coroutines.flow.FlowCollector

class CreateProjectDetailResultCollector(private val fragment: CreateProjectFragment) :
    FlowCollector<Result<ResponseModel<ProjectModel>>> {
    override suspend fun emit(result: Result<ResponseModel<ProjectModel>>) {
        when (result.status) {
            Status.SUCCESS -> {
                // postValue delivers the update on the main thread from whatever dispatcher the
                // flow emits on. A response without a body posts null.
                fragment.projectViewModel.selectedProjectModelLiveData.postValue(result.data?.data)
                fragment.projectViewModel.resetAllCreateProjectData()
                showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.str_create_project_successfully)
                )
                // Cleared before navigating, the same way as on the error path below.
                fragment.hasChanged=false
                fragment.findNavController()
                    .navigate(R.id.action_createProjectFragment_to_detailProjectFragment, Bundle().apply {
                        // The id is read after resetAllCreateProjectData has run, so it is
                        // whatever tempProjectModel holds at that point.
                        putString("ITEM_ID", fragment.projectViewModel.tempProjectModel.id.orDefault())
                    })
            }
            Status.ERROR -> {
                // The project was already created; only loading its details failed
                fragment.projectViewModel.resetAllCreateProjectData()
                showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.str_create_project_successfully)
                )
                fragment.hasChanged=false
                fragment.findNavController()
                    .navigate(R.id.action_createProjectFragment_to_detailProjectFragment, Bundle().apply {
                        putString("ITEM_ID", fragment.projectViewModel.tempProjectModel.id.orDefault())
                    })
            }
            // Loading changes nothing here; CreateProjectStatusCollector turned the button and
            // app-bar spinners on earlier.
            Status.LOADING -> {
            }
        }
    }
}
