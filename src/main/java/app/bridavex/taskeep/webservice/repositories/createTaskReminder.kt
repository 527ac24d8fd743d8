/*
 * Forwards a task reminder creation body unchanged to the API service.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.CreateTaskReminderBodyModel

suspend fun TaskRepository.createTaskReminder(body: CreateTaskReminderBodyModel) =
    apiService.createTaskReminder(body)
