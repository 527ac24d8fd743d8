/*
 * Fetches the reminders for one task, returning the Retrofit response as is, so status and body
 * checks fall to callers.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TaskReminderModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.util.ArrayList
import retrofit2.Response

suspend fun TaskRepository.getTaskReminders(
    taskId: String
): Response<ResponseModel<ArrayList<TaskReminderModel>>> = apiService.getTaskReminders(taskId)
