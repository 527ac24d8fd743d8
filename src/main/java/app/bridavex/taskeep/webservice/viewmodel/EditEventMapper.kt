/*
 * Swaps a paged task for the Edit event's entity when their ids match. For example, with entity id
 * 5, a model with id 5 is replaced and one with id 7 passes through.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.webservice.PagingViewEvents

internal class EditEventMapper(private val pagingViewEvents: PagingViewEvents<TaskModel?>) {

    operator fun invoke(model: TaskModel): TaskModel {
        // The event must be an Edit, or this cast throws.
        return if ((pagingViewEvents as PagingViewEvents.Edit<TaskModel>).entity.id == model.id)
            pagingViewEvents.entity
        else
            model
    }
}
