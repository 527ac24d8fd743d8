/*
 * Publishes each delete-task result to the given state flow, then resets the view model's activity
 * data whatever the status. The result is written before the reset runs.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class DeleteTaskCollector(
    private val deleteTaskData: MutableStateFlow<Result<ResponseModel<Void>>>,
    private val viewModel: TaskViewModel
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        deleteTaskData.value = value
        viewModel.resetAllTaskActivitiesData()
    }
}
