/*
 * Builds the paged task request for the currently selected member and starts observing its
 * results. It copies the filter view model's created filter, or makes a new model when there is
 * none, and fills in the search text, a page size of 30 and the order and sort ordinals. It then
 * narrows the member filter to just the selected member's id. The LiveData is observed under the
 * view lifecycle, and each emission goes to PagingDataHandler together with the given scope.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import app.bridavex.taskeep.model.body.FilterTaskBodyModel

import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

@Suppress("MagicNumber")
internal class AllTasksLoader(
    private val fragment: DetailMemberTasksFragment
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d("filterViewModel.createdFilterModel:::::: ${fragment.filterViewModel.createdFilterModel}")
        // Order and sort are sent as enum ordinals, so reordering those enum constants changes the
        // values sent in the request.
        var filterTaskBodyModel = fragment.filterViewModel.createdFilterModel?.copy(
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

        // In both branches any members already chosen in the filter are replaced by a one-element
        // list holding only the selected member's id.
        if (filterTaskBodyModel.filter == null) {
            Timber.d("filterTaskBodyModel.filter IS NULL")
            filterTaskBodyModel.filter = FilterTaskBodyModel.FilterBodyModel(
                membersId = arrayListOf(fragment.memberViewModel.selectedMemberModelLiveData.value?.id.orDefault())
            )
        } else {
            Timber.d("filterTaskBodyModel.filter IS NOT NULL")
            filterTaskBodyModel.filter?.membersId =
                arrayListOf(fragment.memberViewModel.selectedMemberModelLiveData.value?.id.orDefault())
        }

        // Fetch is true only when the view model flag is set and at least one filter is active.
        // For example, a set flag with a filter count of 0 gives false.
        fragment.taskViewModel.allMemberTasks(
            filterTaskBodyModel = filterTaskBodyModel,
            fetch = fragment.taskViewModel.fetchAllProjectTasksIfHasFilter && fragment.filterViewModel.getFilterCount() > 0
        ).observe(
            fragment.viewLifecycleOwner,
            PagingDataHandler(scope, fragment)
        )
    }
}
