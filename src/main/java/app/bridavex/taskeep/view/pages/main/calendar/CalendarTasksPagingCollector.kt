/*
 * Turns a page of calendar task data into what the calendar fragment shows. Each call starts two
 * coroutines on the main thread. The first watches the adapter's load states and switches the
 * loading indicator, the empty banner and the error banner. The second hands the page to the
 * adapter. Both read the fragment's adapter and binding only when they run, so a null adapter or
 * binding turns those steps into no-ops.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import androidx.paging.LoadState
import androidx.paging.PagingData
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class CalendarTasksPagingCollector(private val scope: CoroutineScope, private val fragment: CalendarFragment): (PagingData<TaskModel>?) -> Unit{
    override fun invoke(data: PagingData<TaskModel>?) {
        scope.launch(Dispatchers.Main) {
            // collectLatest drops any unfinished handling of an older load state when a newer one
            // arrives, so the views always show the latest refresh state.
            fragment.tasksAdapter?.loadStateFlow?.collectLatest { loadState ->
                val binding = fragment.binding
                when(loadState.refresh){
                    is LoadState.Loading -> {
                        Timber.d("GetCalendarTasks:::Loading")
                        binding?.dataParent?.showLoadingParent(true)
                    }
                    is LoadState.NotLoading -> {
                        Timber.d("GetCalendarTasks:::NotLoading")
                        // The empty banner needs three things: refresh has finished, append has
                        // reached the end, and the adapter holds zero items. With 3 items the
                        // banner is hidden. A null adapter makes the comparison null == 0, which
                        // is false, so the banner is also hidden.
                        if (loadState.append.endOfPaginationReached && fragment.tasksAdapter?.itemCount == 0){
                            Timber.d("GetCalendarTasks:::NotLoading::1")
                            binding?.dataParent?.showBannerParent(true,fragment.getString(R.string.str_there_is_no_task_for_doing))
                        }else{
                            Timber.d("GetCalendarTasks:::NotLoading::2")
                            binding?.dataParent?.showBannerParent(false)
                        }
                        binding?.dataParent?.showLoadingParent(false)
                    }
                    is LoadState.Error -> {
                        Timber.d("GetCalendarTasks:::Error")
                        binding?.dataParent?.showLoadingParent(false)
                        binding?.dataParent?.showBannerParent(show = true,bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data), bannerButtonTitle = fragment.getString(R.string.str_retry)){
                            // The flag is set before setupTaskRV runs, so the rebuilt list is set
                            // up with the fetch-all request already in place.
                            fragment.taskViewModel.fetchAllCalendarTasks = true
                            fragment.setupTaskRV()
                        }
                    }
                }
            }
        }

        // submitData suspends for as long as this generation is active, so it runs in its own
        // coroutine rather than blocking the load-state collector; on Main, in the order the
        // pages came.
        scope.launch(Dispatchers.Main) {
            // A null page submits nothing and only logs, so the adapter keeps whatever it showed
            // before.
            data?.let {
                Timber.d("GetCalendarTasks:::2")
                fragment.tasksAdapter?.submitData(it)
            } ?: let {
                Timber.d("GetCalendarTasks:::3")
            }
        }
    }
}
