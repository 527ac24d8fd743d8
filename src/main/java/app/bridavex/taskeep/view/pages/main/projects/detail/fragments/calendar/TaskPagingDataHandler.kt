/*
 * Acts as a callback taking a PagingData of tasks and, on every call, rebuilding the task list of
 * a calendar fragment from scratch. Each call starts load-state collection, replaces
 * fragment.tasksAdapter with a new TaskAdapter wired to sheet, detail and toggle-done actions,
 * wraps it in loading header and footer rows, installs it on tasksRV, and then submits the data.
 * submitJob is the only state kept between calls, so that each new submission cancels the one
 * before it.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.StatusModel
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.view.pages.main.tasks.adapters.TaskAdapter

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orThereIsProblem
import ir.bridavex.standardcomponent.utils.showSnackBarComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaskPagingDataHandler(
    private val scope: CoroutineScope,
    private val fragment: DetailProjectCalendarFragment,
) : (PagingData<TaskModel>?) -> Unit {

    /**
     * Null until the first call, then holds the coroutine submitting the latest PagingData.
     */
    private var submitJob: Job? = null

    override fun invoke(pagingData: PagingData<TaskModel>?) {
        // A new collector is launched in the given scope on every call.
        scope.launch(Dispatchers.Main) {
            LoadStateCollector(fragment).invoke()
        }

        // The callbacks read fragment.tasksAdapter when they fire, so they notify whichever
        // adapter is installed at that moment.
        fragment.tasksAdapter = TaskAdapter(
            fragment.sharedPreferences.getCalendarType(),
            subTaskCallback = ShowTaskSheetAction(fragment),
            callback = OpenTaskDetailAction(fragment),
            toggleDoneCallback = { position, item ->
                if (fragment.binding?.parent?.context.isNetworkConnected(false, fragment.binding?.parent)) {
                    // Runs in the fragment's lifecycle scope, not the view's, and is collected
                    // once per toggle tap.
                    fragment.lifecycleScope.launch {
                        fragment.taskViewModel.toggleDone(item.id.orDefault()).collect {
                            when (it.status) {
                                // Shows the row spinner while the request is in flight; the Unit
                                // payload asks for a partial rebind of just that row.
                                Status.LOADING -> {
                                    item.showToggleDoneLoading = true
                                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                                }
                                Status.SUCCESS -> {
                                    fragment.projectViewModel.resetAllDataWithoutDashboardProjects()
                                    item.showToggleDoneLoading = false
                                    // The row's status is replaced by the one in the response,
                                    // with type falling back through orDefault when absent.
                                    item.status = StatusModel(
                                        id = it.data?.data?.id,
                                        title = it.data?.data?.title,
                                        colorHex = it.data?.data?.colorHex,
                                        type = it.data?.data?.type.orDefault(),
                                    )
                                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                                }
                                // Clears the spinner and shows the server message, or the generic
                                // problem text when there is none.
                                Status.ERROR -> {
                                    item.showToggleDoneLoading = false
                                    fragment.binding?.parent?.showSnackBarComponent(
                                        title = it.errorData?.message.orThereIsProblem(fragment.requireActivity()),
                                    )
                                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                                }
                                else -> {}
                            }
                        }
                    }
                } else {
                    // With no connection no request is sent; the row is rebound so any spinner
                    // state is cleared.
                    item.showToggleDoneLoading = false
                    fragment.tasksAdapter?.notifyItemChanged(position, Unit)
                    fragment.binding?.parent?.showSnackBarComponent(title = fragment.getString(R.string.str_there_is_no_internet_connection))
                }
            },
        )
        // The header and footer show loading rows driven by the adapter's prepend and append load
        // states.
        val concatAdapter = fragment.tasksAdapter?.withLoadStateHeaderAndFooter(
            header = LoadingPaginationAdapter(),
            footer = LoadingPaginationAdapter(),
        )
        fragment.binding?.tasksRV?.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(fragment.binding?.parent?.context)
            // With no animator, payload updates from notifyItemChanged rebind rows without a
            // change animation.
            itemAnimator = null
        }
        // submitData suspends for as long as this PagingData is being collected, so it runs in its
        // own coroutine rather than blocking the caller; on Main, in the order the pages came.
        submitJob?.cancel()
        // Tied to the view lifecycle, so submission stops when the fragment's view is destroyed; a
        // null pagingData leaves the new adapter empty.
        submitJob = fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            pagingData?.let { fragment.tasksAdapter?.submitData(it) }
        }
    }
}
