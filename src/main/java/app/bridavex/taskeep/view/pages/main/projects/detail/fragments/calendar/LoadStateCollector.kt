/*
 * Reflects the task adapter's refresh state in the fragment's data container: a spinner while
 * loading, an empty-list banner or no banner when idle, and an error banner with retry on failure.
 * invoke suspends for as long as collection runs, so it needs its own coroutine and a tasksAdapter
 * that is already set.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import androidx.paging.LoadState
import app.bridavex.taskeep.R
import kotlinx.coroutines.flow.collectLatest

internal class LoadStateCollector(
    private val fragment: DetailProjectCalendarFragment
) {
    suspend operator fun invoke() {
        fragment.tasksAdapter?.loadStateFlow?.collectLatest { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    fragment.binding?.dataParent?.showLoadingParent(true)
                }
                is LoadState.NotLoading -> {
                    val taskAdapter = fragment.tasksAdapter
                    // The empty banner needs both an exhausted append and zero items, so an idle
                    // first page of 0 items with more pages pending keeps the banner hidden.
                    if (loadState.append.endOfPaginationReached && taskAdapter != null && taskAdapter.itemCount == 0) {
                        fragment.binding?.dataParent?.showBannerParent(true, fragment.getString(R.string.str_there_is_no_task_for_doing))
                    } else {
                        fragment.binding?.dataParent?.showBannerParent(false)
                    }
                    fragment.binding?.dataParent?.showLoadingParent(false)
                }
                is LoadState.Error -> {
                    fragment.binding?.dataParent?.showLoadingParent(false)
                    fragment.binding?.dataParent?.showBannerParent(true, fragment.getString(R.string.str_there_is_a_problem_in_get_data), bannerButtonTitle = fragment.getString(R.string.str_retry), bannerShowButton = true) {
                        fragment.taskViewModel.fetchAllProjectCalendarTasks = true
                        fragment.setupTaskRV()
                    }
                }
            }
        }
    }
}
