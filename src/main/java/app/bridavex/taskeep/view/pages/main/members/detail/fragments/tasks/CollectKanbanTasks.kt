/*
 * Builds a task filter for the member on the detail screen and feeds the paged kanban results into
 * the fragment's adapter. The filter starts from the filter view model's saved model, or a new
 * one, and always takes page size 30 with the current search, order and sort. It is then narrowed
 * to the selected member and, when a status is selected, to that status. Each LiveData emission
 * restarts load-state collection and submits the new page data.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun CoroutineScope.collectKanbanTasks(fragment: DetailMemberTasksFragment) {
    // Builds the filter for the selected member (and selected status, if any), then observes the paged kanban tasks
    val filterModel = fragment.filterViewModel.createdFilterModel?.copy(
        search = fragment.searchText,
        pageSize = 30,
        order = fragment.filterViewModel.orderType.ordinal,
        sortType = fragment.filterViewModel.sortType.ordinal
    ) ?: FilterTaskBodyModel(
        search = fragment.searchText,
        pageSize = 30,
        order = fragment.filterViewModel.orderType.ordinal,
        sortType = fragment.filterViewModel.sortType.ordinal
    )

    val selectedMember = fragment.memberViewModel.selectedMemberModelLiveData.value
    // A missing member still yields one id through orDefault, so the list always holds exactly one
    // entry.
    val assignee = arrayListOf(selectedMember?.id.orDefault())

    // In both branches the members list is replaced rather than merged, so the detail screen's
    // member overrides any members chosen in the filter.
    if (filterModel.filter == null) {
        filterModel.filter = FilterTaskBodyModel.FilterBodyModel(membersId = assignee)
    } else {
        filterModel.filter?.membersId = assignee
    }

    // If several statuses are marked selected, the last one in the list wins.
    val selectedStatus = fragment.statusList.lastOrNull { it.isSelected.orFalse() }
    if (selectedStatus != null) {
        if (filterModel.filter == null) filterModel.filter = FilterTaskBodyModel.FilterBodyModel()
        try {
            // Only the first project item gets the status; any further project items keep their
            // own status ids.
            if (filterModel.filter?.projectItems?.isNotEmpty().orFalse()) {
                filterModel.filter?.projectItems?.get(0)?.statusId?.clear()
                filterModel.filter?.projectItems?.get(0)?.statusId = arrayListOf(selectedStatus.id.orDefault())
            } else {
                // With no project items, one is created that pairs the status with the selected
                // member.
                filterModel.filter?.projectItems = arrayListOf(
                    FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                        statusId = arrayListOf(selectedStatus.id.orDefault()),
                        memberId = arrayListOf(selectedMember?.id.orDefault())
                    )
                )
            }
        } catch (_: Exception) {}
    }

    // A global fetch needs both the view model's flag and at least one active filter.
    val shouldFetchGlobal = fragment.taskViewModel.fetchAllProjectTasksIfHasFilter && fragment.filterViewModel.getFilterCount() > 0
    var loadStateJob: Job? = null

    fragment.taskViewModel.allProjectTasks(filterModel, shouldFetchGlobal).observe(fragment.viewLifecycleOwner) {
        // Cancelling the previous job keeps only one load-state collector running after each
        // emission.
        loadStateJob?.cancel()
        loadStateJob = launch(Dispatchers.Main) {
            fragment.collectKanbanLoadStates()
        }
        // submitData suspends until the next submission, so it runs in the view's lifecycle scope rather than
        // blocking this observer; on Main, in the order the pages came.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (it != null) fragment.kanbanTasksAdapter?.submitData(it)
        }
    }
}
