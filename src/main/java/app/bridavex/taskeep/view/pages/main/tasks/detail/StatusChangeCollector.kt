/*
 * Handles the results of a task status change request. On success it resets project data and
 * writes the chosen status into the selected task, and it ignores every other result.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import app.bridavex.taskeep.model.StatusModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

class StatusChangeCollector(
    private val fragment: DetailTaskFragment,
    private val statusModel: StatusModel
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                // This changes the held task object in place, so postValue re-sends that same
                // instance to make observers pick up the new status.
                fragment.taskViewModel.selectedTaskModelLiveData.value?.status = statusModel
                fragment.taskViewModel.selectedTaskModelLiveData.postValue(
                    fragment.taskViewModel.selectedTaskModelLiveData.value
                )
            }
            else -> {}
        }
    }
}
