/*
 * Handles a done-toggle result: it publishes the result, resets the view model's task activity
 * data, and on success re-fetches the toggled task by taskId and feeds it to
 * ToggleDoneTaskCollector.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.response.ToggleDoneResponseModel
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ToggleDoneCollector(
    private val toggleDoneTaskData: MutableStateFlow<Result<ResponseModel<ToggleDoneResponseModel>>>,
    private val viewModel: TaskViewModel,
    private val taskId: String
) : FlowCollector<Result<ResponseModel<ToggleDoneResponseModel>>> {
    override suspend fun emit(value: Result<ResponseModel<ToggleDoneResponseModel>>) {
        toggleDoneTaskData.value = value
        viewModel.resetAllTaskActivitiesData()
        if (value.status == Status.SUCCESS) {
            // collect suspends this emit until the re-fetch flow completes, so the next
            // done-toggle result waits for it.
            viewModel.getTaskById(taskId).collect(ToggleDoneTaskCollector(viewModel))
        }
    }
}
