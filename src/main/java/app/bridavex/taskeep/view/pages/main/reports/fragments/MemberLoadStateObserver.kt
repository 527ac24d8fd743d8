/*
 * Collects the member adapter's paging load states and mirrors the refresh state onto the
 * fragment's parent view: a spinner while loading, an empty-list banner or no banner when done,
 * and an error banner whose retry button calls setupData. collectLatest suspends for as long as
 * the flow keeps emitting, so the caller must launch this in a coroutine scope; if the adapter is
 * null, nothing is collected and the call returns at once.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import app.bridavex.taskeep.R

import timber.log.Timber

import kotlinx.coroutines.flow.collectLatest

class MemberLoadStateObserver(private val fragment: MembersReportsFragment) {
    suspend operator fun invoke() {
        fragment.memberAdapter?.loadStateFlow?.collectLatest { states: CombinedLoadStates ->
            Timber.d("LoadStateData::: " + states.append.endOfPaginationReached)
            when (states.refresh) {
                is LoadState.Loading -> {
                    fragment.binding?.parent?.showLoadingParent(true)
                }
                is LoadState.NotLoading -> {
                    // The list counts as empty only when no further page can be appended and the
                    // adapter holds zero items; otherwise any earlier banner is hidden.
                    if (states.append.endOfPaginationReached && fragment.memberAdapter?.itemCount == 0) {
                        // check if list is empty
                        fragment.binding?.parent?.showBannerParent(
                            true,
                            fragment.getString(R.string.str_there_is_no_user_to_show)
                        )

                    } else {
                        fragment.binding?.parent?.showBannerParent(false)
                    }
                    fragment.binding?.parent?.showLoadingParent(false)
                }
                is LoadState.Error -> {
                    fragment.binding?.parent?.showLoadingParent(false)
                    fragment.binding?.parent?.showBannerParent(
                        true,
                        fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                        bannerShowButton = true,
                        bannerButtonTitle = fragment.getString(R.string.str_retry),
                        buttonCallback = { fragment.setupData() })
                }
            }
        }
    }
}
