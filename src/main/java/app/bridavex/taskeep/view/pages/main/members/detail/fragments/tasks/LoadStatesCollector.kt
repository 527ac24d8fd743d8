/*
 * Turns each combined paging load state into the fragment's loading indicator and its banner. Only
 * the refresh state is examined, so append or prepend loading never shows the loading parent.
 * Every UI call goes through the nullable binding, so nothing happens while the view binding is
 * null.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel

internal class LoadStatesCollector(
    private val fragment: DetailMemberTasksFragment,
    private val mainAdapter: PagingDataAdapter<TaskModel, out RecyclerView.ViewHolder>
) : suspend (CombinedLoadStates) -> Unit {
    
    override suspend fun invoke(loadStates: CombinedLoadStates) {
        when (loadStates.refresh) {
            is LoadState.Loading -> fragment.binding?.dataParent?.showLoadingParent(show = true)
            is LoadState.NotLoading -> {
                // Handle empty state using CombinedLoadStates
                if (loadStates.append.endOfPaginationReached && mainAdapter.itemCount == 0) {
                    // The empty banner needs both conditions. For example, refresh finished, end
                    // of pagination reached and 0 items shows it, while 5 items hides it.
                    fragment.binding?.dataParent?.showBannerParent(
                        show = true,
                        bannerDesc = fragment.getString(R.string.str_there_is_no_task_for_doing),
                    )
                } else {
                    fragment.binding?.dataParent?.showBannerParent(show = false)
                }
                // Loading is hidden after the banner decision in every NotLoading case.
                fragment.binding?.dataParent?.showLoadingParent(show = false)
            }
            is LoadState.Error -> {
                fragment.binding?.dataParent?.apply {
                    showLoadingParent(show = false)
                    // The error banner shows a retry button whose callback is AllTasksRetryAction
                    // for this fragment.
                    showBannerParent(
                        show = true,
                        bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                        bannerShowButton = true,
                        bannerButtonTitle = fragment.getString(R.string.str_retry),
                        buttonCallback = AllTasksRetryAction(fragment)
                    )
                }
            }
        }
    }
}
