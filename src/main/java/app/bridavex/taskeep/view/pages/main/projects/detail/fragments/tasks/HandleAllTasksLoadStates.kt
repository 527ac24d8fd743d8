/*
 * Turns the paging load states of the project's tasks list into the dataParent views: a loader, an
 * empty banner, or an error banner with retry. Only the refresh state picks the branch. The append
 * state is read only to tell whether an empty list is final.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent

fun handleAllTasksLoadStates(
    fragment: DetailProjectTasksFragment,
    mainAdapter: PagingDataAdapter<TaskModel, out RecyclerView.ViewHolder>,
    combinedLoadStates: CombinedLoadStates
) {
    // LoadState is sealed, so these three branches cover every refresh state.
    when (combinedLoadStates.refresh) {
        is LoadState.Loading -> {
            fragment.binding?.dataParent?.showLoadingParent(true)
        }

        is LoadState.NotLoading -> {
            //Initial load finished
            when {
                //No more pages and no items: show the empty banner
                combinedLoadStates.append.endOfPaginationReached && mainAdapter.itemCount == 0 -> fragment.binding?.dataParent?.showBannerParent(
                    true,
                    fragment.getString(R.string.str_there_is_no_task_for_doing)
                )

                else -> {
                    // This also covers an empty adapter whose end of pagination is not yet
                    // reached: with itemCount 0 and more pages pending, no banner is shown.
                    fragment.binding?.dataParent?.showBannerParent(false)
                }
            }
            // The loader is hidden only after the banner decision, in every NotLoading case.
            fragment.binding?.dataParent?.showLoadingParent(false)
        }

        is LoadState.Error -> {
            // Hide the loader first so it does not overlap the error banner.
            fragment.binding?.dataParent?.showLoadingParent(false)
            // Retry sets fetchAllProjectTasks before calling setupTaskRV, so the flag is already
            // in place when the list is rebuilt.
            fragment.binding?.dataParent?.showBannerParent(
                show = true,
                bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                bannerButtonTitle = fragment.getString(R.string.str_retry),
                buttonCallback = {
                    fragment.taskViewModel.fetchAllProjectTasks = true
                    fragment.setupTaskRV()
                }
            )
        }
    }
}
