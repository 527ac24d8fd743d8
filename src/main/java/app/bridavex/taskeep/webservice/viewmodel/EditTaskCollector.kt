package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stores the edit result and resets activity data on every emission; the list refresh is done
 * elsewhere.
 */
internal class EditTaskCollector(
    private val editTaskData: MutableStateFlow<Result<ResponseModel<Void>>>,
    private val viewModel: TaskViewModel
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        editTaskData.value = value
        viewModel.resetAllTaskActivitiesData()
    }
}
