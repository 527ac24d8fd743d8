/*
 * Sends a filter body to the service and returns its task counts, a list inside the shared
 * response model, without changing anything.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.TaskCountModel
import app.bridavex.taskeep.model.body.FilterTaskCountBodyModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import java.util.ArrayList
import retrofit2.Response

suspend fun TaskRepository.taskCount(
    body: FilterTaskCountBodyModel
): Response<ResponseModel<ArrayList<TaskCountModel>>> = apiService.taskCount(body)
