/*
 * Acts as a filter predicate for paged tasks. It returns false only for the task whose id equals
 * the Remove event's id, which drops that task.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.webservice.PagingViewEvents

internal class RemoveEventFilter(private val pagingViewEvents: PagingViewEvents<TaskModel?>) {

    operator fun invoke(model: TaskModel?): Boolean {
        // Needs a Remove event and a non-null model, or it throws.
        return (pagingViewEvents as PagingViewEvents.Remove<TaskModel>).id != model!!.id
    }
}
