/*
 * Sends a task edit, reusing the creation body model, to the API service.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.CreateTaskBodyModel

suspend fun TaskRepository.editTask(body: CreateTaskBodyModel) =
    apiService.editTask(body)
