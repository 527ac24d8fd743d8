/*
 * Writes each task-count result into the given TaskViewModel's _taskCountData field, reaching into
 * the view model instead of receiving a flow as the other collectors here do.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskCountModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class TaskCountCollector(
    private val viewModel: TaskViewModel
) : FlowCollector<Result<ResponseModel<ArrayList<TaskCountModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskCountModel>>>) {
        viewModel._taskCountData.value = value
    }
}
