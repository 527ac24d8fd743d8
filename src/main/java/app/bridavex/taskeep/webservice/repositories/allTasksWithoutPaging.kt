/*
 * Sends the filter model as is, including any page number it already holds.
 */
package app.bridavex.taskeep.webservice.repositories

import app.bridavex.taskeep.model.body.FilterTaskBodyModel

suspend fun TaskRepository.allTasksWithoutPaging(filterTaskBodyModel: FilterTaskBodyModel) =
    apiService.allFilteredTasks(filterTaskBodyModel)
