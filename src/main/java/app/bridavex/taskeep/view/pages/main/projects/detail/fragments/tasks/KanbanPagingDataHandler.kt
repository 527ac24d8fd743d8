/*
 * Connects one stream of task pages to the fragment's kanban adapter and mirrors the adapter's
 * refresh load state onto the fragment's loading indicator and banner. The handler is a function
 * object, so each PagingData it receives runs invoke. Invoke first restarts the load-state
 * collector in the given scope, then submits the data in the view's lifecycle scope. Both
 * coroutines reach the adapter and binding through nullable properties, so UI updates are skipped
 * while either is null.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class KanbanPagingDataHandler (
    private val scope: CoroutineScope,
    private val fragment: DetailProjectTasksFragment
): (PagingData<TaskModel>?) -> Unit {

    /**
     * Holds the current load-state collector; null until the first invoke, then replaced by each
     * call.
     */
    private var loadStatesJob: Job? = null

    override fun invoke(data: PagingData<TaskModel>?) {
        // The load-state collection runs on Main because it touches views. collectLatest never
        // ends on its own, so each invoke replaces the previous collector.
        loadStatesJob?.cancel()
        loadStatesJob = scope.launch(Dispatchers.Main) {
            // With no adapter yet, nothing is collected and the job finishes at once.
            fragment.kanbanTasksAdapter?.let { mainAdapter ->
                mainAdapter.loadStateFlow.collectLatest { combinedLoadStates ->
                    when (combinedLoadStates.refresh) {
                        is LoadState.Loading -> {
                            fragment.binding?.apply {
                                dataParent.showLoadingParent(true)
                            }
                        }
                        is LoadState.NotLoading -> {
                            // The empty banner needs both a finished end of paging and zero items.
                            // For a project with no tasks, refresh is NotLoading, append has
                            // reached its end and itemCount is 0, so the banner shows; zero items
                            // while more pages may still load hides it.
                            if (combinedLoadStates.append.endOfPaginationReached && mainAdapter.itemCount == 0) {
                                fragment.binding?.apply {
                                    dataParent.showBannerParent(
                                        show = true,
                                        bannerDesc = fragment.getString(R.string.str_there_is_no_task_for_doing)
                                    )
                                }
                            } else {
                                fragment.binding?.apply {
                                    dataParent.showBannerParent(false)
                                }
                            }
                            // The loader is hidden in both branches, after the banner has been
                            // decided.
                            fragment.binding?.apply {
                                dataParent.showLoadingParent(false)
                            }
                        }
                        is LoadState.Error -> {
                            fragment.binding?.apply {
                                dataParent.showLoadingParent(false)
                                dataParent.showBannerParent(
                                    show = true,
                                    bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                                    bannerShowButton = true,
                                    bannerButtonTitle = fragment.getString(R.string.str_retry)
                                ) {
                                    // The flag is set before setupTaskRV so the rebuilt list finds
                                    // it already in place.
                                    fragment.taskViewModel.fetchAllProjectTasks = true
                                    fragment.setupTaskRV()
                                }
                            }
                        }
                    }
                }
            }
        }
        // submitData suspends for as long as this PagingData is live, so it runs in the view's
        // scope, which ends with the view, on Main so the pages reach the adapter in the
        // order they came. A null data submits nothing.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            data?.let {
                fragment.kanbanTasksAdapter?.submitData(it)
            }
        }
    }
}
