/*
 * Handles a task detail result by posting its task to selectedTaskModelLiveData, storing the whole
 * result in _detailTaskData, and then resetting the view model's activity data.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

internal class DetailTaskCollector(private val viewModel: TaskViewModel) :
    FlowCollector<Result<ResponseModel<TaskModel>>> {

    override suspend fun emit(value: Result<ResponseModel<TaskModel>>) {
        // A result without a task posts null, so the selected task becomes null.
        viewModel.selectedTaskModelLiveData.postValue(value.data?.data)
        viewModel._detailTaskData.value = value
        viewModel.resetAllTaskActivitiesData()
    }
}
