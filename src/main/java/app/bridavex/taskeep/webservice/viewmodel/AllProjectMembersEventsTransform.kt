/*
 * Folds a list of paging view events into project-member PagingData by passing each event in turn
 * to the view model's projectMemberApplyEvents.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.ProjectMemberModel
import app.bridavex.taskeep.webservice.PagingViewEvents

internal class AllProjectMembersEventsTransform(
    private val viewModel: ProjectViewModel
) {

    // Applies the pending view events to the paging data one after another.
    operator
    fun invoke(
        data: PagingData<ProjectMemberModel>,
        list: List<PagingViewEvents<ProjectMemberModel>>
    ): PagingData<ProjectMemberModel> {
        // With an empty list the incoming data comes back unchanged.
        var result = data
        // Events are applied in list order, so [a, b] yields apply(apply(data, a), b).
        list.forEach { events ->
            result = viewModel.projectMemberApplyEvents(result, events)
        }
        return result
    }
}
