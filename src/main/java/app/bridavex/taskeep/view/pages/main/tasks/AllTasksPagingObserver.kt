/*
 * Receives each new generation of paging data for the all-tasks list as a function object and
 * starts two coroutines on the main thread. The first collects the chosen adapter's load states
 * and maps the refresh state onto the fragment's loading view, its empty or error banner, and the
 * pull-to-refresh spinner. The second hands the data to that same adapter. Each coroutine picks
 * the full or minimal adapter from the view model's show type when it runs, so both reach the same
 * adapter only while that setting stays unchanged.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.LoadState
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ShowTypeEnum
import app.bridavex.taskeep.model.TaskModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class AllTasksPagingObserver(
    private val coroutineScope: CoroutineScope,
    private val fragment: AllTasksFragment
) :
    (PagingData<TaskModel>?) -> Unit {

    override fun invoke(pagingData: PagingData<TaskModel>?) {
        Timber.d("ObserveAllTasks::1")
        coroutineScope.launch(Dispatchers.Main) {
            Timber.d("ObserveAllTasks::2")
            (if (fragment.taskViewModel.showTaskTypeEnum == ShowTypeEnum.FULL) fragment.tasksAdapter else fragment.minimalTasksAdapter)?.let { adapter ->
                adapter.loadStateFlow?.collectLatest { loadStates ->
                    when (loadStates.refresh) {
                        is LoadState.Loading -> {
                            // While a refresh is in progress, only the loading parent is shown;
                            // the banner and the spinner are left as they are until the refresh
                            // settles.
                            fragment.binding?.dataParent?.showLoadingParent(true)
                        }

                        is LoadState.NotLoading -> {
                            // The empty banner needs both conditions. For example, a refresh that
                            // ends with zero items and append at the end of pagination shows it,
                            // while zero items with more pages still to append hides it.
                            if (loadStates.append.endOfPaginationReached && adapter.itemCount == 0) {
                                fragment.binding?.dataParent?.showBannerParent(true,fragment.getString(R.string.str_there_is_no_task_for_doing))
                            } else {
                                fragment.binding?.dataParent?.showBannerParent(false)
                            }
                            fragment.binding?.dataParent?.showLoadingParent(false)
                            fragment.binding?.refreshLayout?.isRefreshing = false
                        }

                        is LoadState.Error -> {
                            // On failure every progress indicator is cleared, and the error banner
                            // carries a retry button whose callback fetches the tasks again and
                            // rebuilds the list.
                            fragment.binding?.refreshLayout?.isRefreshing = false
                            fragment.binding?.dataParent?.showLoadingParent(false)
                            fragment.binding?.dataParent?.showBannerParent(
                                true,
                                fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                                bannerShowButton = true,
                                bannerButtonTitle = fragment.getString(R.string.str_retry),
                                buttonCallback = RetryFetchAllTasks(fragment)
                            )
                        }
                    }
                }
            }
        }
        // submitData suspends for as long as this generation of paging data is active, so it runs
        // in its own coroutine of the view's scope instead of blocking the observer; on Main, so the
        // pages reach the adapter in the order they came and an older one never replaces a newer.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (fragment.taskViewModel.showTaskTypeEnum == ShowTypeEnum.FULL) {
                pagingData?.let { fragment.tasksAdapter?.submitData(it) }
            } else {
                pagingData?.let { fragment.minimalTasksAdapter?.submitData(it) }
            }
        }

    }

}
