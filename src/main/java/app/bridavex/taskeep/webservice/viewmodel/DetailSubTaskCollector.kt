/*
 * Handles a subtask detail result by posting its task to selectedTaskModelLiveData, storing the
 * whole result in _detailSubTaskData, and then resetting activity data.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

internal class DetailSubTaskCollector(private val viewModel: TaskViewModel) :
    FlowCollector<Result<ResponseModel<TaskModel>>> {

    override suspend fun emit(value: Result<ResponseModel<TaskModel>>) {
        // postValue hands the value to the main thread later, so this LiveData can update after
        // the state flow below.
        viewModel.selectedTaskModelLiveData.postValue(value.data?.data)
        viewModel._detailSubTaskData.value = value
        viewModel.resetAllTaskActivitiesData()
    }
}
