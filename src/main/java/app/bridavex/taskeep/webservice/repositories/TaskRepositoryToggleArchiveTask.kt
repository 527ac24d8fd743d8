/*
 * Flips a task's archived state by id; the response model carries no typed payload.
 */
package app.bridavex.taskeep.webservice.repositories

import ir.bridavex.rubinawebservice.model.ResponseModel
import retrofit2.Response

suspend fun TaskRepository.toggleArchiveTask(taskId: String): Response<ResponseModel<Void>> =
    apiService.toggleArchiveTask(taskId)
