/*
 * Replaces the project member whose memberId matches the Edit event's entity with that entity and
 * leaves every other member as it is.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.webservice.PagingViewEvents

internal class ProjectMemberEditMapper(
    private val events: PagingViewEvents<ProjectMemberModel>
) {
    suspend operator fun invoke(model: ProjectMemberModel): ProjectMemberModel {
        // Only an Edit event may be passed in; any other event fails this cast.
        return if ((events as PagingViewEvents.Edit<ProjectMemberModel>).entity.memberId == model.memberId) events.entity
        else model
    }
}
