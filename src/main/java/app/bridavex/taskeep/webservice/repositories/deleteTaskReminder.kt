/*
 * Deletes a reminder by its id through the API service.
 */
package app.bridavex.taskeep.webservice.repositories

suspend fun TaskRepository.deleteTaskReminder(reminderId: String) =
    apiService.deleteTaskReminder(reminderId)
