/*
 * Keeps page items whose memberId differs from the id in a Remove event, which drops the removed
 * manager.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.webservice.PagingViewEvents

internal class ProjectManagerRemoveFilter(
    private val events: PagingViewEvents<ProjectManagerModel>
) {
    suspend operator fun invoke(model: ProjectManagerModel): Boolean {
        // Events that are not Remove make this cast throw.
        return (events as PagingViewEvents.Remove<ProjectManagerModel>).id != model.memberId
    }
}
