/*
 * Maps each combined paging load state of the task adapter onto the fragment's views. While
 * refreshing it shows the loading indicator. Once loading settles it shows an empty-list banner or
 * hides the banner. On an error it shows a banner with a retry button. Every view access goes
 * through the nullable binding, so updates that arrive after the view is gone do nothing.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import app.bridavex.taskeep.R
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter

class LoadStateCollector(
    private val fragment: AllTasksFragment,
    private val mainAdapter: TaskAdapter
) : suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(states: CombinedLoadStates) {
        when (states.refresh) {
            is LoadState.Loading -> {
                fragment.binding?.dataParent?.showLoadingParent(true)
            }

            is LoadState.NotLoading -> {

                // The empty banner needs both appends ended and zero items, so an empty first page
                // with more still to append shows no banner.
                if (
                    states.append.endOfPaginationReached &&
                    mainAdapter.itemCount == 0
                ) {
                    fragment.binding?.dataParent?.showBannerParent(
                        true,
                        fragment.getString(R.string.str_there_is_no_task_for_doing)
                    )
                } else {
                    fragment.binding?.dataParent?.showBannerParent(false)
                }

                fragment.binding?.dataParent?.showLoadingParent(false)
                fragment.binding?.refreshLayout.also { it?.isRefreshing = false }
            }

            is LoadState.Error -> {
                fragment.binding?.dataParent?.showLoadingParent(false)
                fragment.binding?.refreshLayout.also { it?.isRefreshing = false }
                // The retry button runs RetryAction, which sets fetchAllTasks and calls
                // setupTaskRV.
                fragment.binding?.dataParent?.showBannerParent(
                    true,
                    fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                    bannerShowButton = true,
                    bannerButtonTitle = fragment.getString(R.string.str_retry),
                    buttonCallback = RetryAction(fragment)
                )
            }
        }
    }

}
