/*
 * Fetches a task by its id and parent task id, handing back the Retrofit response unchanged for
 * the caller to check.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.util.ArrayList
import retrofit2.Response

suspend fun TaskRepository.getTaskById(
    taskId: String,
    parentTaskId: String
): Response<ResponseModel<ArrayList<TaskModel>>> = apiService.getTaskById(taskId, parentTaskId)
