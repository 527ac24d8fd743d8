/*
 * Maps a page item to the entity carried by an Edit event when their memberId values match, and
 * otherwise returns the item unchanged.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.webservice.PagingViewEvents

internal class ProjectManagerEditMapper(
    private val events: PagingViewEvents<ProjectManagerModel>
) {
    suspend operator fun invoke(model: ProjectManagerModel): ProjectManagerModel {
        // The events argument must be an Edit event, or the cast throws.
        return if ((events as PagingViewEvents.Edit<ProjectManagerModel>).entity.memberId == model.memberId) events.entity
        else model
    }
}
