/*
 * Stores each result of a fetch-task-by-id request, a list of tasks, into a state flow that the
 * creator passes in.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class TaskByIdCollector(
    private val taskByIdData: MutableStateFlow<Result<ResponseModel<ArrayList<TaskModel>>>>
) : FlowCollector<Result<ResponseModel<ArrayList<TaskModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskModel>>>) {
        // Only the newest result survives, so slow observers may skip earlier ones.
        taskByIdData.value = value
    }
}
