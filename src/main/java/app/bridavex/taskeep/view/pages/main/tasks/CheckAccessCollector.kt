/*
 * Handles the answer of a project access check. It stores in the fragment whether tasks may be
 * added, optionally opens the create-task bottom sheet, then cancels checkAccessJob and clears the
 * reference.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.ProjectFeatureAccessModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

class CheckAccessCollector(
    private val fragment: AllTasksFragment,
    private val showCreateTaskBottomSheet : Boolean) :
    FlowCollector<Result<ResponseModel<ProjectFeatureAccessModel>>>{
    override suspend fun emit(value: Result<ResponseModel<ProjectFeatureAccessModel>>) {
        when (value.status){
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                // A success without data changes nothing and leaves checkAccessJob in place.
                if (value.data?.data!=null){
                    fragment.isAddTasksPermission =
                        value.data?.data?.isAddTasks == true
                    if (showCreateTaskBottomSheet) fragment.showCreateTaskBottomSheet()
                    fragment.checkAccessJob?.cancel()
                    fragment.checkAccessJob = null
                }
            }
            Status.ERROR -> {
                // On error the permission falls back to true, so a failed check does not block
                // adding tasks.
                fragment.isAddTasksPermission = true
                if (showCreateTaskBottomSheet) fragment.showCreateTaskBottomSheet()
                fragment.checkAccessJob?.cancel()
                fragment.checkAccessJob = null
            }
            else -> {}
        }
    }
}
