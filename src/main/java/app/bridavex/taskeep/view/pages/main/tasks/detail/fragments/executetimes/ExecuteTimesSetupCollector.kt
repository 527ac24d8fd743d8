/*
 * Feeds paged execute times for the selected task into the fragment's adapter and keeps the
 * loading spinner and banner in step with the adapter's load states. Each emission from the
 * view-model LiveData starts two coroutines on the main dispatcher. One collects the adapter's
 * load-state flow and the other submits the page data. The refresh state decides the UI: loading
 * shows the spinner, a finished load shows the empty banner when nothing visible remains, and an
 * error shows a banner with a retry.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import androidx.paging.LoadState
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

internal class ExecuteTimesSetupCollector(private val fragment: DetailTaskExecuteTimesFragment) {

    fun collect(scope: CoroutineScope) {
        // The selected task id may be null when no task model is set, and it is passed through
        // unchanged.
        val executeLiveData = fragment.executeTimeViewModel
            .allExecuteTimes(fragment.taskViewModel.selectedTaskModelLiveData.value?.id, 30)

        executeLiveData.observe(fragment.viewLifecycleOwner) { pagingData ->
            Timber.d("PagingData::::ExecuteTime")
            scope.launch(Dispatchers.Main) {
                fragment.executeTimeAdapter?.loadStateFlow?.collectLatest { loadStates ->
                    Timber.d("LoadStateData::: ${loadStates.append.endOfPaginationReached}")
                    when (loadStates.refresh) {
                        is LoadState.Loading -> {
                            fragment.binding?.parent?.showLoadingParent(true)
                        }

                        is LoadState.NotLoading -> {
                            val adapter = fragment.executeTimeAdapter
                            // This branch covers the case where paging has reached its end with
                            // zero items held, for example an empty task.
                            if (loadStates.append.endOfPaginationReached && adapter?.itemCount == 0) {
                                fragment.binding?.parent?.showBannerParent(true,
                                    fragment.getString(R.string.str_there_is_no_activity_to_show))
                            } else {
                                // Items not marked as deleted decide whether the empty banner is shown
                                val executeFiltered = fragment.executeTimeAdapter?.snapshot()?.filter {
                                    // Null items or null flags count as not deleted. So a snapshot
                                    // of two deleted items filters to empty and still shows the
                                    // banner, even though itemCount is 2.
                                    !it?.isDeleted.orFalse()
                                }
                                if (executeFiltered.isNullOrEmpty()) {
                                    fragment.binding?.parent?.showBannerParent(true,
                                        fragment.getString(R.string.str_there_is_no_activity_to_show))
                                } else {
                                    fragment.binding?.parent?.showBannerParent(false)
                                }
                            }
                            // The spinner is hidden after the banner decision, whichever banner
                            // branch ran.
                            fragment.binding?.parent?.showLoadingParent(false)
                        }

                        is LoadState.Error -> {
                            fragment.binding?.parent?.showLoadingParent(false)
                            // The retry button calls setupData on the fragment, which is expected
                            // to request the data again.
                            fragment.binding?.parent?.showBannerParent(
                                show = true,
                                bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                                bannerShowButton = true,
                                bannerButtonTitle = fragment.getString(R.string.str_retry),
                                buttonCallback = { fragment.setupData() },
                            )
                        }
                    }
                }
            }

            // submitData suspends, so it runs in its own coroutine and does not block the
            // load-state collector above.
            scope.launch(Dispatchers.Main) {
                pagingData?.let { fragment.executeTimeAdapter?.submitData(it) }
            }
        }
    }
}
