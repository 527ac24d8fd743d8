/*
 * Fetches one task's details by id through the API service.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun TaskRepository.detailTask(taskId: String) =
    apiService.detailTask(taskId)
