/*
 * Builds a paged query for archived tasks from the search text and the filter view model's order
 * and sort choices, then observes the resulting paging data on the view's lifecycle. Each emission
 * is submitted to whichever adapter matches the display type, and a fresh collector on that
 * adapter's load states drives the loading view, the empty or error banner and the refresh
 * spinner.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.ArchivedTasksObserver(parent: AllArchivedTasksFragment) {
    // A created filter model is copied with the current search text, page size 30 and the ordinals
    // of order and sort type; without one, the same fields fill a new model below.
    val withFilterModel =
        parent.filterViewModel.createdFilterModel?.copy(search = parent.binding?.appbar?.searchEditText?.text.toString()
            , pageSize = 30
            , order = parent.filterViewModel.orderType.ordinal
            , sortType = parent.filterViewModel.sortType.ordinal)
    val model =
        if (withFilterModel != null) withFilterModel
        else FilterTaskBodyModel(search = parent.binding?.appbar?.searchEditText?.text.toString()
            , pageSize = 30
            , order = parent.filterViewModel.orderType.ordinal
            , sortType = parent.filterViewModel.sortType.ordinal)
    var loadStateJob: Job? = null
    // The second argument is true only when fetchAllArchivedTasksIfHasFilter is set and at least
    // one filter is counted.
    parent.taskViewModel.allArchivedTasks(model,
        if (parent.taskViewModel.fetchAllArchivedTasksIfHasFilter) parent.filterViewModel.getFilterCount() > 0
        else false)
        .observe(parent.viewLifecycleOwner) {
            // The collector below never completes, so the previous one is cancelled before a new
            // one starts; its inner launch is a child of this job and is cancelled with it.
            loadStateJob?.cancel()
            loadStateJob = launch { scope_launch_main(parent) }
            // submitData suspends, so it runs in the view's lifecycle scope and stops when the
            // view is destroyed.
            parent.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                if (parent.taskViewModel.showTaskTypeEnum == ShowTypeEnum.FULL) {
                    if (it != null) parent.tasksAdapter?.submitData(it)
                } else if (it != null) parent.minimalTasksAdapter?.submitData(it)
            }
        }
}

private fun CoroutineScope.scope_launch_main(parent: AllArchivedTasksFragment) {
    launch(Dispatchers.Main) {
        val work = when (parent.taskViewModel.showTaskTypeEnum) {
            // One collector serves whichever list layout is active.
            ShowTypeEnum.FULL -> parent.tasksAdapter
            else -> parent.minimalTasksAdapter
        }
        // collectLatest never completes while the adapter lives, so this coroutine runs until the
        // calling scope is cancelled; each observed emission replaces the previous collector.
        work?.loadStateFlow?.collectLatest { state ->
            when (state.refresh) {
                is LoadState.Loading -> {
                    parent.binding?.dataParent?.showLoadingParent(true)
                }

                is LoadState.NotLoading -> {
                    with(state) {
                        // The empty banner appears only once paging has nothing more to append and
                        // the adapter holds zero items, for example a search matching no archived
                        // task.
                        if (append.endOfPaginationReached && work.itemCount == 0) {
                            parent.binding?.dataParent?.showBannerParent(true, bannerDesc = parent.getString(R.string.str_there_is_no_task_for_doing))
                        } else {
                            parent.binding?.dataParent?.showBannerParent(false)
                        }
                    }

                    parent.binding?.dataParent?.showLoadingParent(false)
                    parent.binding?.refreshLayout?.setRefreshing(false)
                }

                is LoadState.Error -> {
                    parent.binding?.refreshLayout?.setRefreshing(false)
                    parent.binding?.dataParent?.showLoadingParent(false)
                    parent.binding?.dataParent?.showBannerParent(true, parent.getString(R.string.str_there_is_a_problem_in_get_data)
                        , bannerShowButton = true, bannerButtonTitle = parent.getString(R.string.str_retry)
                        , buttonCallback = ResetArchivedTasks(parent))
                }
            }
        }
    }
}
