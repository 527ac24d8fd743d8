/*
 * Collects each result wrapping a response with a task-reminder list and stores it as-is in the
 * view model's reminders holder; the wrapper is not unwrapped or checked here.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskReminderModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class TaskRemindersCollector(private val model: TaskViewModel) : FlowCollector<Result<ResponseModel<ArrayList<TaskReminderModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskReminderModel>>>) {
        model._allTaskRemindersData.value = value
    }

}
