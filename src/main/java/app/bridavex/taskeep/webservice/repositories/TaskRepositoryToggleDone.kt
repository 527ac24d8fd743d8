/*
 * Flips a task's done state by id and returns the service's response unchanged, its payload typed
 * as ToggleDoneResponseModel.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.response.ToggleDoneResponseModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun TaskRepository.toggleDone(
    taskId: String
): Response<ResponseModel<ToggleDoneResponseModel>> = apiService.toggleDone(taskId)
