/*
 * Forwards a status change body unchanged to the API service.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.ChangeStatusBodyModel

suspend fun TaskRepository.changeTaskStatus(body: ChangeStatusBodyModel) =
    apiService.changeTaskStatus(body)
