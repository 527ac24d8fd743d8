/*
 * Builds the filter request for the selected project's kanban board and starts observing the paged
 * tasks it returns. When a saved filter exists, it is copied with the search, a page size of 30,
 * all-task owner type, the project, order and sort overridden. Otherwise a fresh body is built
 * with the same values. If a status in the fragment's list is selected, the request is narrowed to
 * it. The page data is then observed through KanbanPagingDataHandler on the view lifecycle.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

import kotlinx.coroutines.CoroutineScope

internal class KanbanTasksRvLoader(
    private val owner: DetailProjectTasksFragment
) {
    fun load(scope: CoroutineScope) {
        // Both branches set the same fields, and only the copy branch keeps the saved filter's
        // other fields.
        val filterBodyModel = if (owner.filterViewModel.createdFilterModel != null) {
            owner.filterViewModel.createdFilterModel!!.copy(
                search = owner.searchText,
                pageSize = 30,
                filter = FilterTaskBodyModel.FilterBodyModel(
                    taskOwnerType = FilterTaskMemberType.ALL_TASK.ordinal,
                    projectItems = arrayListOf(
                        FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                            projectId = owner.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
                        )
                    )
                ),
                order = owner.filterViewModel.orderType.ordinal,
                sortType = owner.filterViewModel.sortType.ordinal
            )
        } else {
            FilterTaskBodyModel(
                search = owner.searchText,
                pageSize = 30,
                filter = FilterTaskBodyModel.FilterBodyModel(
                    taskOwnerType = FilterTaskMemberType.ALL_TASK.ordinal,
                    projectItems = arrayListOf(
                        FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                            projectId = owner.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault()
                        )
                    )
                ),
                order = owner.filterViewModel.orderType.ordinal,
                sortType = owner.filterViewModel.sortType.ordinal
            )
        }
        // If several statuses are flagged as selected, the last one in list order wins.
        var selectedStatus: StatusModel? = null
        owner.statusList.forEach {
            if (it.isSelected.orFalse()) {
                selectedStatus = it
            }
        }
        if (selectedStatus != null) {
            if (filterBodyModel.filter == null) {
                filterBodyModel.filter = FilterTaskBodyModel.FilterBodyModel()
            }
            try {
                // The first project item's status ids become a one-element list with the selected
                // id. For example, status 7 gives statusId [7].
                if (!filterBodyModel.filter?.projectItems.isNullOrEmpty()) {
                    filterBodyModel.filter?.projectItems?.get(0)?.statusId?.clear()
                    filterBodyModel.filter?.projectItems?.get(0)
                        ?.statusId = arrayListOf(selectedStatus?.id.orDefault())
                } else {
                    // With no project items, one is built for the selected project carrying the
                    // status id.
                    filterBodyModel.filter?.projectItems =
                        arrayListOf(
                            FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(
                                projectId = owner.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault(),
                                statusId = arrayListOf(selectedStatus?.id.orDefault())
                            )
                        )
                }
            } catch (_: Exception) {
            }
        }

        // The request is forced to fetch only when the view model allows fetching on a filter and
        // at least one filter is counted. For example, a true flag with a count of 0 gives fetch
        // false.
        val isFiltered =
            owner.taskViewModel.fetchAllProjectTasksIfHasFilter && owner.filterViewModel.getFilterCount() > 0
        val pageLiveData = owner.taskViewModel.allProjectTasks(
            filterTaskBodyModel = filterBodyModel,
            fetch = isFiltered
        )
        // Because it is tied to viewLifecycleOwner, page updates stop reaching the handler once
        // the fragment's view is destroyed.
        val observer = KanbanPagingDataHandler(scope, owner)
        pageLiveData.observe(owner.viewLifecycleOwner, observer)
    }
}
