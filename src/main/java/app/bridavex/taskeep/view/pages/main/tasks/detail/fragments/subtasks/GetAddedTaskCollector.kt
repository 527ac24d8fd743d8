/*
 * Handles the stream of results from adding a sub task. Only a successful response with a
 * non-empty list acts: it raises the selected task's sub-task count, puts the first returned task
 * at the head of the adapter's current items, resets the view model's data, and scrolls the list
 * to the top after 500 ms. Loading, error and any other status do nothing.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.utils.MyKotlinExtension.quickScrollToTop
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import ir.bridavex.standardcomponent.utils.orFalse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * When selectedTask is null, the selected-task live data is posted null.
 */
class GetAddedTaskCollector(
    private val fragment: DetailTaskSubTasksFragment,
    private val selectedTask: TaskModel?
) : FlowCollector<Result<ResponseModel<ArrayList<TaskModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskModel>>>) {
        when (value.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                // A null response, null list or empty list all end up false through orFalse, so
                // nothing changes.
                if (value.data?.data?.isNotEmpty().orFalse()) {
                    // The count comes from a copy, so 3 becomes 4. A null count stays null.
                    // postValue lets this run off the main thread.
                    fragment.taskViewModel.selectedTaskModelLiveData.postValue(
                        selectedTask?.copy(
                            subTasksCount = selectedTask.subTasksCount?.plus(1)
                        )
                    )
                    // A fresh list is built from the adapter snapshot, with the new task at index
                    // 0, and handed to refreshSubTasks. With no adapter, this step is skipped.
                    fragment.subTaskAdapter?.snapshot()?.items?.toMutableList()
                        ?.also { it1 -> it1.add(0, value.data?.data?.first()!!) }
                        ?.also { it -> fragment.taskViewModel.refreshSubTasks(it.toMutableList()) }
                    fragment.taskViewModel.resetAllData()
                    // Give the list time to refresh before scrolling to the newly added task
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // Tied to the view's lifecycle scope so the scroll runs against the
                            // current view, and is dropped if the view is gone by then.
                            fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                                fragment.binding?.subTasksRV?.quickScrollToTop(
                                    speedFactor = 0.5f,
                                )
                            }
                        },
                        500,
                    )
                }
            }

            Status.ERROR -> {}
            else -> {}
        }
    }
}
