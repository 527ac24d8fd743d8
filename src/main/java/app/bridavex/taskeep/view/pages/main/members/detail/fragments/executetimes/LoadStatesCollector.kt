/*
 * Maps the adapter's combined load states onto the fragment's parent view. It shows a spinner
 * while refreshing, then either the list or an empty-state banner, and on failure an error banner
 * with a retry button. Only the refresh state picks the branch, and append matters only through
 * endOfPaginationReached.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.utils.orFalse

fun collectLoadStates(
    fragment: DetailMemberExecuteTimesFragment,
    states: CombinedLoadStates
) {
    when (states.refresh) {
        is LoadState.Loading -> fragment.binding?.parent?.showLoadingParent(true)

        is LoadState.NotLoading -> {
            // When the adapter is empty at the end of pagination, the banner shows without
            // scanning the snapshot.
            if (states.append.endOfPaginationReached && fragment.executeTimeAdapter?.itemCount == 0) {
                fragment.binding?.parent?.showBannerParent(
                    true,
                    fragment.getString(R.string.str_there_is_no_activity_to_show)
                )
            } else {
                // only items that are not marked as deleted count as content
                val list = fragment.executeTimeAdapter?.snapshot()
                    ?.filter {
                        !it?.isDeleted.orFalse()
                    }
                // The banner also shows when every loaded item is deleted, or when the snapshot is
                // null because there is no adapter.
                if (!list.isNullOrEmpty()) {
                    fragment.binding?.parent?.showBannerParent(false)
                } else {
                    fragment.binding?.parent?.showBannerParent(
                        true,
                        fragment.getString(R.string.str_there_is_no_activity_to_show)
                    )
                }
            }
            fragment.binding?.parent?.showLoadingParent(false)
        }

        is LoadState.Error -> {
            fragment.binding?.parent?.showLoadingParent(false)

            // Retry asks the adapter to repeat the failed load, so its new states come back
            // through this same function.
            fragment.binding?.parent?.showBannerParent(
                true,
                fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                bannerShowButton = true,
                bannerButtonTitle = fragment.getString(R.string.str_retry),
                buttonCallback = { fragment.executeTimeAdapter?.retry() }
            )
        }
    }
}
