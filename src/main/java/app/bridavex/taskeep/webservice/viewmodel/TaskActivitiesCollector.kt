/*
 * Collects each result wrapping a response with a task-activity list and stores it as-is in the
 * view model's activities holder; the wrapper is not unwrapped or checked here.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskActivityModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class TaskActivitiesCollector(private val model: TaskViewModel) : FlowCollector<Result<ResponseModel<ArrayList<TaskActivityModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskActivityModel>>>) {
        model._allTaskActivitiesData.value = value
    }

}
