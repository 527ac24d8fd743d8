/*
 * Passes the task id and template flag unchanged to the API service.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun TaskRepository.deleteTask(taskId: String, deleteTemplate: Boolean) =
    apiService.deleteTask(taskId, deleteTemplate)
