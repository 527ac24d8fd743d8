/*
 * Binds the fragment's other work-leave requests to its adapter for as long as the given scope
 * lives. The view model's paging emissions are observed under the view lifecycle and submitted to
 * the adapter on Main. Each emission also starts a collector of the adapter's load states, which
 * drives the loading indicator, the section's visibility and an error banner. Cancelling the scope
 * removes the observers.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.lifecycle.Observer
import androidx.paging.LoadState
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class OtherRequestsSetup(private val fragment: WorkLeaveRequestsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // other requests
        val owner = fragment.viewLifecycleOwner
        val requests = fragment.workLeaveViewModel.allWorkLeaveRequests()
        // Suspends until the scope is cancelled. The finally block then detaches every observer
        // this owner registered on the requests LiveData, so emissions stop reaching a finished
        // scope.
        scope.launch(Dispatchers.Main) {
            try {
                awaitCancellation()
            } finally {
                requests.removeObservers(owner)
            }
        }
        requests.observe(owner, Observer { data ->
            scope.launch(Dispatchers.Main) {
                // collectLatest restarts the handler on each new load state. With a null adapter
                // nothing is collected.
                fragment.workLeaveRequestAdapter?.loadStateFlow?.collectLatest { loadStates ->
                    Timber.d("LoadStateData::: " + loadStates.append.endOfPaginationReached)
                    when (loadStates.refresh) {
                        is LoadState.Loading -> {
                            fragment.binding?.parent?.showLoadingParent(true)
                        }

                        is LoadState.NotLoading -> {
                            // The section is hidden only when refresh has finished, appending has
                            // reached the end and the adapter holds zero items. Any item keeps
                            // both views visible.
                            if (loadStates.append.endOfPaginationReached && fragment.workLeaveRequestAdapter?.itemCount == 0) {
                                fragment.binding?.otherRequestsStickyHeader?.let {it.gone()}
                                fragment.binding?.otherItemsRV?.let {it.gone()}
                            } else {
                                fragment.binding?.otherRequestsStickyHeader?.let {it.visible()}
                                fragment.binding?.otherItemsRV?.let {it.visible()}
                            }
                            fragment.binding?.parent?.showLoadingParent(false)
                        }

                        is LoadState.Error -> {
                            fragment.binding?.parent?.showLoadingParent(false)
                            // The retry button reruns the fragment's setupData rather than
                            // retrying the adapter.
                            fragment.binding?.parent?.showBannerParent(
                                show = true,
                                bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                                bannerShowButton = true,
                                bannerButtonTitle = fragment.getString(R.string.str_retry),
                                buttonCallback = { fragment.setupData() })
                        }
                    }
                }
            }
            // Paging data is submitted on Main within the given scope, in the order it came; a null
            // emission is skipped.
            scope.launch(Dispatchers.Main) { data?.let { fragment.workLeaveRequestAdapter?.submitData(it) } }
        })
    }
}
