/*
 * Drives the member task list's spinner and banner from the paging adapter's refresh load state.
 * It collects with collectLatest, so a new state cancels handling of the previous one. Loading
 * shows the spinner, NotLoading hides it and shows an empty banner only when paging has ended with
 * no items, and Error shows a retry banner.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.paging.LoadState
import app.bridavex.taskeep.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DetailMemberTasksFragment.collectKanbanLoadStates() {
    // Returns without collecting when the adapter is not yet assigned, so this must run after the
    // adapter is set.
    val adapter = kanbanTasksAdapter ?: return
    adapter.loadStateFlow?.collectLatest { loadStates ->
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                binding?.dataParent?.showLoadingParent(true)
            }

            is LoadState.NotLoading -> {
                binding?.dataParent?.run {
                    if (loadStates.append.endOfPaginationReached && adapter.itemCount == 0) {
                        showBannerParent(
                            show = true, bannerDesc = getString(R.string.str_there_is_no_task_for_doing)
                        )
                    } else {
                        showBannerParent(show = false)
                    }
                    showLoadingParent(false)
                }
            }

            is LoadState.Error -> {
                binding?.dataParent?.run {
                    showLoadingParent(false)
                    showBannerParent(
                        true,
                        bannerDesc = getString(R.string.str_there_is_a_problem_in_get_data),
                        bannerShowButton = true,
                        bannerButtonTitle = getString(R.string.str_retry)
                    ) {
                        // The flag is set before setupTaskRV runs, so it is already in place when
                        // the list is rebuilt.
                        taskViewModel.fetchAllProjectTasks = true
                        setupTaskRV()
                    }
                }
            }
        }
    }
}
