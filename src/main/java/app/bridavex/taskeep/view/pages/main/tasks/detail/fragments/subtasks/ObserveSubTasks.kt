/*
 * Builds a sub-task filter from the fragment's search text, sort settings and selected task, asks
 * the task view model for paged sub tasks, and sends each emitted page to the fragment's adapter.
 * It also mirrors the adapter's load state into the loading and banner views. The receiving scope
 * owns the observation: when it is cancelled, the LiveData observers are removed. Each new
 * emission cancels the previous load-state collector before starting another. The filter is
 * captured once per call.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.model.body.FilterTaskBodyModel

import ir.bridavex.standardcomponent.utils.convertPersianArabicDigitsToEnglishDigits

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

internal fun CoroutineScope.observeSubTasks(fragment: DetailTaskSubTasksFragment) {
    val query = fragment.binding?.searchEdit?.editText?.text
    // The enum ordinals are sent as integers, so reordering the enum constants changes the values
    // sent.
    val orderType = fragment.filterViewModel.orderType.ordinal
    val sortType = fragment.filterViewModel.sortType.ordinal
    val taskModel = fragment.taskViewModel.selectedTaskModelLiveData.value

    // The second argument is the page size requested for sub tasks.
    val filterModel: FilterTaskBodyModel = fragment.filterViewModel.createdFilterModel?.copy(
        search = "$query".convertPersianArabicDigitsToEnglishDigits(),
        30,
        parentTaskId = taskModel?.id,
        sortType = sortType,
        order = orderType
    ) ?: FilterTaskBodyModel(
        search = "$query",
        30,
        parentTaskId = taskModel?.id,
        sortType = sortType,
        order = orderType
    )

    // Fetching is requested when the view model flag is set and at least one filter is active, or
    // when the static subtaskChanged flag is set.
    val taskLiveData: LiveData<PagingData<TaskModel>?> = fragment.taskViewModel.allSubTasks(
        filterTaskBodyModel = filterModel,
        fetch = (fragment.taskViewModel.fetchAllSubTasksIfHasFilter &&
                fragment.filterViewModel.getFilterCount() > 0) || DetailTaskSubTasksFragment.subtaskChanged
    )

    val owner = fragment.viewLifecycleOwner
    // Suspends until the receiver scope is cancelled, then removes the observers on the main
    // thread, as LiveData requires.
    launch(Dispatchers.Main) {
        try {
            awaitCancellation()
        } finally {
            taskLiveData.removeObservers(owner)
        }
    }
    // Holds the collector started for the latest emission.
    var loadStateJob: Job? = null
    taskLiveData.observe(owner) {

        // Cancelling first keeps a single collector driving the views.
        loadStateJob?.cancel()
        loadStateJob = launch(Dispatchers.Main) {
            // collectLatest keeps collecting for as long as this coroutine lives; each observed
            // emission replaces the previous collector.
            fragment.subTaskAdapter?.loadStateFlow?.collectLatest {
                when (it.refresh) {
                    is LoadState.Loading -> {
                        fragment.binding?.dataParent?.showLoadingParent(true)
                    }
                    is LoadState.NotLoading -> {
                        // The empty banner appears only after paging reached the end with no
                        // items, for example when the search matches nothing.
                        if (it.append.endOfPaginationReached && fragment.subTaskAdapter?.itemCount == 0) {
                            fragment.binding?.dataParent?.showBannerParent(
                                true,
                                fragment.getString(R.string.str_there_is_no_task_for_doing)
                            )
                        } else {
                            fragment.binding?.dataParent?.showBannerParent(false)
                        }

                        fragment.binding?.dataParent?.showLoadingParent(false)
                    }
                    is LoadState.Error -> {
                        fragment.binding?.dataParent?.showLoadingParent(false)
                        // The retry button asks the adapter to reload the failed page.
                        fragment.binding?.dataParent?.showBannerParent(
                            show = true,
                            bannerDesc = fragment.getString(R.string.str_there_is_a_problem_in_get_data),
                            bannerShowButton = true,
                            bannerButtonTitle = fragment.getString(R.string.str_retry),
                            buttonCallback = { fragment.subTaskAdapter?.retry() }
                        )
                    }
                }
            }
        }

        // This runs in the view's lifecycle scope rather than the receiver, so cancelling the
        // receiver does not stop an in-progress submit. A null emission is skipped.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            fragment.subTaskAdapter?.submitData(it ?: return@launch)
        }
    }
}
