/*
 * Fetches a task's activities by id straight from the API service.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun TaskRepository.allTaskActivities(taskId: String) =
    apiService.allTaskActivities(taskId)
