/*
 * Suspends for as long as the load-state flow emits, ending only when the flow completes or the
 * calling coroutine is cancelled, and returns at once if tagAdapter is null. collectLatest cancels
 * an unfinished handler when a newer state arrives. Only the refresh state picks the branch;
 * append is consulted just to decide whether the empty banner is due.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import androidx.paging.LoadState
import app.bridavex.taskeep.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the adapter's load states: a spinner while loading, an empty banner with an add button
 * when nothing came back, and a retry banner on error.
 */
internal class TagListUpdater(private val fragment: OrganizationCommonTagsFragment) {
    suspend operator fun invoke() {
        // binding is looked up anew for each state through safe calls, so a null binding skips the
        // UI update instead of throwing.
        fragment.tagAdapter?.loadStateFlow?.collectLatest { states ->
            when (states.refresh) {
                is LoadState.Loading -> {
                    fragment.binding?.loadingParent?.showLoadingParent(true)
                }
                is LoadState.NotLoading -> {
                    // A refresh that is NotLoading with zero items can still be followed by an
                    // append, so the banner also waits for the end of pagination.
                    if (states.append.endOfPaginationReached && fragment.tagAdapter?.itemCount == 0) {
                        // Example: refresh done with 0 items and appends exhausted shows the empty
                        // banner whose add button runs ShowCreateBottomSheetAction; 3 items, or 0
                        // with more pages possible, hides the banner.
                        fragment.binding?.loadingParent?.showBannerParent(
                            true,
                            fragment.getString(R.string.str_there_is_no_item_to_show),
                            bannerShowButton = true,
                            bannerButtonTitle = fragment.getString(R.string.str_add_tag),
                            buttonCallback = ShowCreateBottomSheetAction(fragment)
                        )
                    } else {
                        fragment.binding?.loadingParent?.showBannerParent(false)
                    }
                    fragment.binding?.loadingParent?.showLoadingParent(false)
                }
                is LoadState.Error -> {
                    // Retry clears the view-model data and runs the whole setup again, including
                    // the network check.
                    fragment.binding?.loadingParent?.showLoadingParent(false)
                    fragment.binding?.loadingParent?.showBannerParent(
                        true,
                        fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                        bannerShowButton = true,
                        bannerButtonTitle = fragment.getString(R.string.str_retry),
                        buttonCallback = {
                            fragment.tagViewModel.resetAllData()
                            fragment.setupData()
                        }
                    )
                }
            }
        }
    }
}
