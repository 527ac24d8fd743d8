/*
 * Maps the adapter's refresh load state onto the fragment's content parent. It shows a loading
 * indicator while loading and an empty-list banner or no banner when idle. On failure it shows an
 * error banner with a retry button.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import app.bridavex.taskeep.R

import timber.log.Timber

internal class LoadStateHandler(
    private val fragment: TrafficReportsFragment
) {
    fun handle(states: CombinedLoadStates) {
        Timber.d("LoadStateData::: ${states.append.endOfPaginationReached}")
        when (states.refresh) {
            is LoadState.Loading -> {
                fragment.binding?.contentParent?.showLoadingParent(true)
            }

            is LoadState.NotLoading -> {
                val adapter = fragment.timeCardAdapter

                // The empty banner needs all three conditions: paging has reached its end, an
                // adapter exists and the adapter holds no items. A null adapter falls through to
                // hiding the banner.
                if (states.append.endOfPaginationReached && adapter != null && adapter.itemCount == 0) {
                    fragment.binding?.contentParent?.showBannerParent(
                        show = true,
                        bannerDesc = fragment.getString(R.string.str_there_is_no_item_to_show)
                    )
                } else {
                    fragment.binding?.contentParent?.showBannerParent(false)
                }

                fragment.binding?.contentParent?.showLoadingParent(false)
            }

            is LoadState.Error -> {
                fragment.binding?.contentParent?.showLoadingParent(false)
                // Retry goes through LoadStateRetry, which refreshes the adapter and so starts a
                // new Loading then NotLoading or Error cycle here.
                fragment.binding?.contentParent?.showBannerParent(
                    show = true,
                    bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                    bannerShowButton = true,
                    bannerButtonTitle = fragment.getString(R.string.str_retry),
                    buttonCallback = LoadStateRetry(fragment)
                )
            }
        }
    }
}
