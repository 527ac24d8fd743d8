/*
 * Takes one PagingData for the calendar tasks list and starts two coroutines on Main. The first
 * collects the adapter's load states and uses the refresh state to switch the loading view and
 * banner in the fragment's data parent. The second submits the paging data to the same adapter.
 * Each invoke starts a new load-state collector in the given scope. The error banner's retry
 * action sets the view model flag and rebuilds the list through the fragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements Function1 so an instance can be passed wherever a (PagingData<TaskModel>?) -> Unit
 * callback is expected. It keeps no state beyond the scope and the fragment.
 */
class CalendarPagingHandler(private val scope: CoroutineScope, private val fragment: AllTasksFragment) : Function1<PagingData<TaskModel>?, Unit> {

    override fun invoke(pagingData: PagingData<TaskModel>?) {
        scope.launch(Dispatchers.Main) {
            // collectLatest cancels the block still running for the previous CombinedLoadStates
            // when a new one arrives. If the adapter is null, nothing is collected and the
            // coroutine ends.
            fragment.calendarTasksAdapter?.loadStateFlow?.collectLatest { loadStates ->
                when (loadStates.refresh) { //FIRST LOAD
                    is LoadState.Loading -> {
                        Timber.d("GetCalendarTasks:::Loading")
                        fragment.binding?.let { binding -> binding.dataParent.showLoadingParent(true) } //SHOW LOADING
                    }
                    is LoadState.NotLoading -> {
                        Timber.d("GetCalendarTasks:::NotLoading")
                        val calendarAdapter = fragment.calendarTasksAdapter
                        val state = loadStates.append
                        // The list counts as empty only when append has reached its end and the
                        // adapter holds zero items. For example, a refresh that is NotLoading with
                        // zero items but with append not at its end takes the else branch and
                        // hides the banner.
                        if (state.endOfPaginationReached && calendarAdapter != null && calendarAdapter.itemCount == 0) { // DATA IS EMPTY
                            Timber.d("GetCalendarTasks:::NotLoading::1")
                            fragment.binding?.let { binding -> binding.dataParent.showBannerParent(true, fragment.getString(R.string.str_there_is_no_task_for_doing)) } //SHOW EMPTY BANNER
                        } else { // DATA IS NOT EMPTY
                            Timber.d("GetCalendarTasks:::NotLoading::2")
                            fragment.binding?.let { binding -> binding.dataParent.showBannerParent(false) } //HIDE BANNER
                        }
                        // Loading is hidden after the banner has been chosen, in both the empty
                        // and non-empty branches.
                        fragment.binding?.let { binding -> binding.dataParent.showLoadingParent(false) } //HIDE LOADING
                    }
                    is LoadState.Error -> {
                        Timber.d("GetCalendarTasks:::Error")
                        fragment.binding?.let { binding -> binding.dataParent.showLoadingParent(false) } //HIDE LOADING
                        fragment.binding?.let { binding ->
                            binding.dataParent.showBannerParent(
                                true, fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                                 bannerShowButton = true,
                                bannerButtonTitle = fragment.getString(R.string.str_retry)
                            ) {
                                // The flag is set before setupTaskRV runs.
                                fragment.taskViewModel.fetchAllCalendarTasks = true
                                fragment.setupTaskRV()
                            } //SHOW ERROR BANNER WITH RETRY
                        }
                    }
                }
            }
        }
        // submitData suspends while this PagingData stays active, so it runs in its own coroutine of
        // the view's scope and does not block the load-state collector above; on Main, in the order
        // the pages came.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // A null PagingData skips the submit, but the load-state collector above has already
            // been launched.
            if (pagingData == null) {
                Timber.d("GetCalendarTasks:::3")
                return@launch
            }
            Timber.d("GetCalendarTasks:::2")
            fragment.calendarTasksAdapter?.submitData(pagingData)
        }
    }

}
