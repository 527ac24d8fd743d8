/*
 * Drops the project member whose memberId equals the Remove event's id by returning false for that
 * member only.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.webservice.PagingViewEvents

internal class ProjectMemberRemoveFilter(
    private val events: PagingViewEvents<ProjectMemberModel>
) {
    suspend operator fun invoke(model: ProjectMemberModel): Boolean {
        // The cast throws if the event passed in is not Remove.
        return (events as PagingViewEvents.Remove<ProjectMemberModel>).id != model.memberId
    }
}
