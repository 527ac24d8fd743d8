/*
 * Reacts to each PagingData of archived tasks by starting two coroutines on the main thread: one
 * watches the adapter's load states and updates the fragment's loading view, banners and
 * pull-to-refresh spinner, and the other submits the data to the adapter. The class is itself a
 * function value, so it can be passed wherever a (PagingData<TaskModel>?) -> Unit callback is
 * expected.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

internal class PagingDataCollector(
    private val scope: CoroutineScope,
    private val fragment: AllArchivedTasksFragment
) : (PagingData<TaskModel>?) -> Unit {
    override fun invoke(pagingData: PagingData<TaskModel>?) {
        Timber.d("CollectData::TASKS")
        scope.launch(Dispatchers.Main) {
            // If kanbanTasksAdapter is null when this coroutine starts, no load state is observed
            // for this call; collectLatest drops handling of an older state once a newer one
            // arrives.
            fragment.kanbanTasksAdapter?.let { mainAdapter ->
                mainAdapter.loadStateFlow.collectLatest { loadState ->
                    when (loadState.refresh) {
                        is LoadState.Loading -> {
                            fragment.binding?.dataParent?.showLoadingParent(true)
                        }

                        is LoadState.NotLoading -> {
                            // The empty banner appears only when append reached the end of
                            // pagination and the adapter holds zero items, as for an empty
                            // archive; otherwise the banner is hidden.
                            if (loadState.append.endOfPaginationReached && mainAdapter.itemCount == 0)
                                fragment.binding?.dataParent?.showBannerParent(
                                    true,
                                    fragment.getString(R.string.str_there_is_no_task_for_doing)
                                )
                            else fragment.binding?.dataParent?.showBannerParent(
                                false
                            )
                            fragment.binding?.dataParent?.showLoadingParent(
                                false
                            )
                            // Clears the swipe spinner on every finished refresh, whether or not a
                            // pull started it.
                            fragment.binding?.refreshLayout?.isRefreshing = false
                        }

                        is LoadState.Error -> {
                            // Both loading indicators are cleared before the error banner is
                            // shown.
                            fragment.binding?.dataParent?.showLoadingParent(false)
                            fragment.binding?.refreshLayout?.isRefreshing = false
                            // The retry button passes the fragment to ResetArchivedTasks.
                            fragment.binding?.dataParent?.showBannerParent(
                                true,
                                fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                                bannerShowButton = true,
                                bannerButtonTitle = fragment.getString(R.string.str_retry),
                                buttonCallback = ResetArchivedTasks(fragment)
                            )
                        }
                    }
                }
            }
        }

        // submitData suspends while this PagingData is in use, so it runs in its own coroutine of the
        // view's scope and the load-state collector above keeps running at the same time.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // A null pagingData or a null adapter means nothing is submitted.
            pagingData?.let { it1 -> fragment.kanbanTasksAdapter?.submitData(it1) }
        }
    }
}
