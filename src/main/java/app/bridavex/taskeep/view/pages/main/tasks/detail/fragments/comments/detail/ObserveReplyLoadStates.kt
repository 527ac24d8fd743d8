package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import androidx.paging.LoadState
import app.bridavex.taskeep.R
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

private suspend fun DetailCommentFragment.observeReplyLoadStates() {
    // collectLatest drops handling of an older load state when a newer one arrives.
    commentsAdapter?.loadStateFlow?.collectLatest {
        Timber.d("LoadStateData::: ${it.append.endOfPaginationReached}")
        when (it.refresh) {
            is LoadState.Loading -> {
                binding?.loadingParent?.showLoadingParent(
                    isLoading = true,
                    lockScreen = true,
                    isInitialLoading = true
                )
            }

            is LoadState.NotLoading -> {
                // The empty banner appears only when paging has ended and the adapter holds no
                // items; an unfinished append with zero items shows no banner.
                if (it.append.endOfPaginationReached && commentsAdapter?.itemCount == 0)
                    binding?.repliesParent?.showBannerParent(
                        isVisible = true,
                        message = getString(R.string.str_there_is_no_reply_to_show),
                    )
                else binding?.repliesParent?.showBannerParent(isVisible = false)
                binding?.loadingParent?.showLoadingParent(isLoading = false)
                // Access is checked only after a finished refresh, once the replies have loaded.
                checkAccess()
            }

            is LoadState.Error -> {
                binding?.loadingParent?.showLoadingParent(isLoading = false)
                binding?.repliesParent?.showBannerParent(
                    isVisible = true,
                    message = getString(R.string.str_there_is_a_problem_in_get_data),
                    showRetry = true,
                    retryMessage = getString(R.string.str_retry),
                ) { setupData() }
            }
        }
    }
}
