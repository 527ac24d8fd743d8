/*
 * Turns each Paging load-state update for the time card list into the fragment's loading indicator
 * and banner state. Only the refresh state picks the branch; the append state matters only in
 * deciding whether the finished list is truly empty. An error shows a banner with a retry button
 * that reloads through the fragment's setupData.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import app.bridavex.taskeep.R

import timber.log.Timber

internal class CombinedLoadStatesHandler(
    private val fragment: TimeCardsFragment
) {
    suspend operator fun invoke(loadStates: CombinedLoadStates) {
        Timber.d("LoadStateData::: " + loadStates.append.endOfPaginationReached)
        // Only refresh drives the UI, so append or prepend loading never toggles the full-page
        // loader.
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                fragment.binding?.contentParent?.showLoadingParent(true)
            }

            is LoadState.NotLoading -> {
                when {
                    // The empty banner needs both conditions: a finished refresh with zero items
                    // whose pagination has not reached its end hides the banner. A null adapter
                    // also hides it, since null == 0 is false.
                    loadStates.append.endOfPaginationReached &&
                            fragment.timeCardAdapter?.itemCount == 0 -> {
                        fragment.binding?.contentParent?.showBannerParent(
                            show = true,
                            bannerDesc = fragment.getString(R.string.str_there_is_no_item_to_show)
                        )
                    }

                    else -> {
                        fragment.binding?.contentParent?.showBannerParent(show = false)
                    }
                }
                // The loader is hidden after the banner is chosen, whichever branch ran.
                fragment.binding?.contentParent?.showLoadingParent(false)
            }

            is LoadState.Error -> {
                fragment.binding?.contentParent?.showLoadingParent(false)
                fragment.binding?.contentParent?.showBannerParent(
                    show = true,
                    bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                    bannerShowButton = true,
                    bannerButtonTitle = fragment.getString(R.string.str_retry)
                ) {
                    fragment.setupData()
                }
            }

            else -> {}
        }
    }
}
