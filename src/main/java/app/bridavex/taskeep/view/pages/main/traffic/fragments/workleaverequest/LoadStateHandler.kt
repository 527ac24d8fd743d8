/*
 * Maps the adapter's refresh load state onto the fragment's views: a loading indicator while
 * loading, the list hidden or shown once loaded, and a retry banner on error. Every view access
 * goes through the nullable binding, so a null binding turns each UI step into a no-op.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible
import timber.log.Timber

internal class LoadStateHandler(
    private val fragment: WorkLeaveRequestsFragment,
) {
    suspend fun handle(loadStates: CombinedLoadStates) {
        Timber.d("LoadStateData::: ${loadStates.append.endOfPaginationReached}")
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                fragment.binding?.parent?.showLoadingParent(true)
            }
            is LoadState.NotLoading -> {
                // The list is hidden only when paging has reached its end and the adapter holds no
                // items; for example, zero items with more pages still pending keeps it visible.
                if (loadStates.append.endOfPaginationReached && fragment.activeWorkLeaveRequestAdapter?.itemCount == 0) {
                    fragment.binding?.activeRequestsStickyHeader?.gone()
                    fragment.binding?.activeItemsRV?.gone()
                } else {
                    fragment.binding?.activeRequestsStickyHeader?.visible()
                    fragment.binding?.activeItemsRV?.visible()
                }
                fragment.binding?.parent?.showLoadingParent(false)
            }
            is LoadState.Error -> {
                fragment.binding?.parent?.showLoadingParent(false)

                // The banner's retry button calls the fragment's setupData through
                // SetupDataRetryAction.
                fragment.binding?.parent?.showBannerParent(
                    show = true,
                    bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                    bannerShowButton = true,
                    bannerButtonTitle = fragment.getString(R.string.str_retry),
                    buttonCallback = SetupDataRetryAction(fragment)
                )
            }
        }
    }
}
