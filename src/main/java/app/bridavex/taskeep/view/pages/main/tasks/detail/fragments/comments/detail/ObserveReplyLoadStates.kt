/*
 * Mirrors the comments adapter's refresh load state onto the loading and replies views. Loading
 * shows the loader. A finished load hides it, shows the empty banner only when paging ended with
 * no items, and runs checkAccess. An error hides the loader and shows a banner whose retry button
 * calls setupData.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import androidx.paging.LoadState
import app.bridavex.taskeep.R
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal suspend fun DetailCommentFragment.observeReplyLoadStates() {
    // With a null adapter nothing is collected and the function returns at once; collectLatest
    // cancels handling of a state when a newer one arrives.
    commentsAdapter?.loadStateFlow?.collectLatest {
        Timber.d("LoadStateData::: ${it.append.endOfPaginationReached}")
        when (it.refresh) {
            is LoadState.Loading -> {
                binding?.loadingParent?.showLoadingParent(
                    show = true
                )
            }

            is LoadState.NotLoading -> {
                // Zero items alone is not enough, because more pages may still come until append
                // reports the end.
                if (it.append.endOfPaginationReached && commentsAdapter?.itemCount == 0)
                    binding?.repliesParent?.showBannerParent(
                        show = true,
                        bannerDesc = getString(R.string.str_there_is_no_reply_to_show),
                    )
                else binding?.repliesParent?.showBannerParent(show = false)
                binding?.loadingParent?.showLoadingParent(show = false)
                checkAccess()
            }

            is LoadState.Error -> {
                binding?.loadingParent?.showLoadingParent(show = false)
                binding?.repliesParent?.showBannerParent(
                    show = true,
                    bannerDesc = getString(R.string.str_there_is_a_problem_in_get_data),
                    bannerShowButton = true,
                    bannerButtonTitle = getString(R.string.str_retry),
                ) { setupData() }
            }
        }
    }
}
