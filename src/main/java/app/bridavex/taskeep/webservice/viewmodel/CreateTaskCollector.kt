/*
 * Publishes each create-task result, whose payload is a string, to the given state flow. It then
 * calls resetAllTaskActivitiesData on the view model for every emission, regardless of status.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class CreateTaskCollector(
    private val createTaskData: MutableStateFlow<Result<ResponseModel<String>>>,
    private val viewModel: TaskViewModel
) : FlowCollector<Result<ResponseModel<String>>> {

    override suspend fun emit(value: Result<ResponseModel<String>>) {
        createTaskData.value = value
        viewModel.resetAllTaskActivitiesData()
    }
}
