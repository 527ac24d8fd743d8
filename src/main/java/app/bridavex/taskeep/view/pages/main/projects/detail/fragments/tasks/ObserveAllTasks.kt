/*
 * Builds the task query for the selected project and observes the paged tasks the task view model
 * returns for it. Each emission is routed to whichever adapter matches the current show type. This
 * is an extension on a CoroutineScope, and the load-state collector runs in that receiver scope.
 * Data submission runs in the view lifecycle scope.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import app.bridavex.taskeep.constant.FilterTaskMemberType
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import ir.bridavex.standardcomponent.utils.orDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun CoroutineScope.observeAllTasks(fragment: DetailProjectTasksFragment) {
    Timber.d("filterViewModel.createdFilterModel:::::: ${fragment.filterViewModel.createdFilterModel}")

    // Copying the created filter keeps its other fields and overrides search, a page size of 30,
    // the order and the sort type. It also forces an all-task owner type limited to the current
    // project. Without a created filter, the same fields are built fresh. A missing project id
    // falls back through orDefault.
    val bodyModel = fragment.filterViewModel.createdFilterModel?.copy(
        search = fragment.searchText,
        pageSize = 30,
        filter = FilterTaskBodyModel.FilterBodyModel(
            taskOwnerType = FilterTaskMemberType.ALL_TASK.ordinal,
            projectItems = arrayListOf(
                FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault())
            )
        ),
        order = fragment.filterViewModel.orderType.ordinal,
        sortType = fragment.filterViewModel.sortType.ordinal
    ) ?: FilterTaskBodyModel(
        search = fragment.searchText,
        pageSize = 30,
        filter = FilterTaskBodyModel.FilterBodyModel(
            taskOwnerType = FilterTaskMemberType.ALL_TASK.ordinal,
            projectItems = arrayListOf(
                FilterTaskBodyModel.FilterBodyModel.FilterProjectBodyModel(fragment.projectViewModel.selectedProjectModelLiveData.value?.id.orDefault())
            )
        ),
        order = fragment.filterViewModel.orderType.ordinal,
        sortType = fragment.filterViewModel.sortType.ordinal
    )
    // This is true only when the view model flag is set and at least one filter is active. For
    // example, the flag set with zero filters gives false.
    val fetchAll =
        (fragment.taskViewModel.fetchAllProjectTasksIfHasFilter
                && fragment.filterViewModel.getFilterCount() > 0) || false
    // Captured by the observer lambda, so each new emission can cancel the collector started for
    // the previous one.
    var loadStatesJob: Job? = null
    fragment.taskViewModel.allProjectTasks(bodyModel, fetchAll).observe(
        fragment.viewLifecycleOwner
    ) { pagingData ->

        // Follow the load states of whichever adapter the current show type uses
        loadStatesJob?.cancel()
        // The show type is read when this job starts, so a change of type is picked up on the next
        // emission.
        loadStatesJob = launch(Dispatchers.Main) {
            val adapter: PagingDataAdapter<*, *>? =
                if (fragment.taskViewModel.projectShowTaskTypeEnum == ShowTypeEnum.FULL) fragment.tasksAdapter else fragment.minimalTasksAdapter

            // collectLatest drops unfinished handling of an older load state as soon as a newer
            // one arrives.
            adapter?.loadStateFlow?.collectLatest { handleAllTasksLoadStates(fragment, adapter as PagingDataAdapter<TaskModel, *>, it) }
        }

        // Only the adapter for the current show type receives the data; a null emission submits
        // nothing. On Main, so the pages reach the adapter in the order they came; in the view's
        // scope, which is still live when a later emission arrives and ends with the view.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The show type is read again here, separately from the load-state job.
            if (fragment.taskViewModel.projectShowTaskTypeEnum == ShowTypeEnum.FULL) {
                pagingData?.let { fragment.tasksAdapter?.submitData(it) }
            } else {
                pagingData?.let { fragment.minimalTasksAdapter?.submitData(it) }
            }
        }
    }
}
