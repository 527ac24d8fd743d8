/*
 * Forwards a task creation body unchanged to the API service.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.CreateTaskBodyModel

suspend fun TaskRepository.createTask(body: CreateTaskBodyModel) =
    apiService.createTask(body)
