/*
 * Builds a filter for this sheet's task and observes its paged sub-tasks. Each emission builds a
 * new adapter with load-state header and footer, and attaches it to the sub-task list. It then
 * submits the page data and expands the sheet shortly after. The adapter is stored on the bottom
 * sheet, where toggleSubTaskDone uses it to redraw rows.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.bridavex.taskeep.model.body.FilterTaskBodyModel
import app.bridavex.taskeep.view.pages.main.tasks.adapters.SubTaskMinimalAdapter

import ir.bridavex.standardcomponent.adapters.LoadingPaginationAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Needs the sheet's view to exist, since it observes with viewLifecycleOwner.
 */
internal suspend fun CoroutineScope.loadSubTasks(taskAndSubTasksBottomSheet: TaskAndSubTasksBottomSheet) {
    // A filter the user built keeps its criteria, but page size, sort, order and parent are
    // overridden. Only this task's children then come back, 30 per page. Without such a filter,
    // only these four fields are set.
    val filterModel = if (taskAndSubTasksBottomSheet.filterViewModel.createdFilterModel != null) {
        taskAndSubTasksBottomSheet.filterViewModel.createdFilterModel!!.copy(
            pageSize = 30,
            sortType = taskAndSubTasksBottomSheet.filterViewModel.sortType.ordinal,
            order = taskAndSubTasksBottomSheet.filterViewModel.orderType.ordinal,
            parentTaskId = taskAndSubTasksBottomSheet.taskModel.id
        )
    } else {
        FilterTaskBodyModel(
            pageSize = 30,
            order = taskAndSubTasksBottomSheet.filterViewModel.orderType.ordinal,
            sortType = taskAndSubTasksBottomSheet.filterViewModel.sortType.ordinal,
            parentTaskId = taskAndSubTasksBottomSheet.taskModel.id
        )
    }
    var submitJob: Job? = null
    // The second argument is true only when the view model's flag is set and at least one filter
    // is active.
    taskAndSubTasksBottomSheet.taskViewModel.allSubTasks(
        filterModel,
        taskAndSubTasksBottomSheet.taskViewModel.fetchAllSubTasksIfHasFilter && taskAndSubTasksBottomSheet.filterViewModel.getFilterCount() > 0
    ).observe(taskAndSubTasksBottomSheet.viewLifecycleOwner) { data ->

        launch(Dispatchers.Main) {
            // Load-state observing is launched again on the Main dispatcher for every emission.
            LoadStateObserver(taskAndSubTasksBottomSheet).observe()
        }

        // A new adapter replaces the old one on each emission, so toggleSubTaskDone always
        // notifies the one currently shown.
        taskAndSubTasksBottomSheet.subTaskMinimalAdapter = SubTaskMinimalAdapter(
            SubTaskCallbackForwarder(
                taskAndSubTasksBottomSheet
            ),
            SubTaskToggleHandler(
                taskAndSubTasksBottomSheet
            )
        )
        val concatAdapter = taskAndSubTasksBottomSheet.subTaskMinimalAdapter?.withLoadStateHeaderAndFooter(
            LoadingPaginationAdapter(),
            LoadingPaginationAdapter()
        )

        taskAndSubTasksBottomSheet.binding?.subTasksRV?.apply {
            adapter = concatAdapter
            layoutManager =
                LinearLayoutManager(taskAndSubTasksBottomSheet.binding?.parent?.context)
            isNestedScrollingEnabled = false
        }

        // On Main, so the pages reach the adapter in the order they came. The submit to the
        // replaced adapter is cancelled; the view's scope ends the last one with the view.
        submitJob?.cancel()
        submitJob = taskAndSubTasksBottomSheet.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            data?.let { taskAndSubTasksBottomSheet.subTaskMinimalAdapter?.submitData(it) }
        }

        // Expansion is posted to the main thread 350 ms later, once per emission.
        Handler(Looper.getMainLooper()).apply {
            postDelayed(
                {
                    taskAndSubTasksBottomSheet.expandBottomSheet()
                },
                350
            )
        }
    }
}
