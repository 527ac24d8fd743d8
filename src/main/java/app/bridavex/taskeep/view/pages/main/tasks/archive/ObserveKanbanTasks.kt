/*
 * Builds an archived-task request from the current search text, order and sort settings,
 * optionally narrows it by the selected status column, then observes the paged result. The filter
 * view model's shared state feeds the request, and the "-1" to "-3" branches also clear its temp
 * done-status list.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.model.TaskModel
import androidx.paging.PagingData
import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.model.body.FilterTaskBodyModel

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse

import kotlinx.coroutines.CoroutineScope

fun AllArchivedTasksFragment.observeKanbanTasks(scope: CoroutineScope){
    // Copies the created filter model if there is one, else starts a fresh one; 30 fills the
    // second positional parameter.
    var tasksModel = filterViewModel.createdFilterModel?.copy(
        search = binding?.appbar?.searchEditText?.text.toString(),
        30,
        order = filterViewModel.orderType.ordinal,
        sortType = filterViewModel.sortType.ordinal
    ) ?: FilterTaskBodyModel(
        search = binding?.appbar?.searchEditText?.text.toString(),
        30,
        order = filterViewModel.orderType.ordinal,
        sortType = filterViewModel.sortType.ordinal
    )
    // Uses the last selected status; if none is selected the request is sent unnarrowed.
    val selectedStatus = statusList.lastOrNull {
        it.isSelected.orFalse()
    }
    if (selectedStatus != null) {
        if (tasksModel.filter == null) {
            tasksModel.filter = FilterTaskBodyModel.FilterBodyModel()
        }
        val projectsCount = filterViewModel.tempProjectsDetailFilterModel?.size.orDefault()
        try {
        // With exactly one project the status id replaces that project's status list. An empty
        // projectItems list makes get(0) throw, and the catch drops the narrowing.
        if (projectsCount == 1) {
            tasksModel.filter?.projectItems?.get(0)?.statusId?.clear()
            tasksModel.filter?.projectItems?.get(0)?.statusId = arrayListOf(selectedStatus.id.orDefault())
        } else {
            // Negative status ids stand for the done-state columns
            when (selectedStatus.id.orDefault()) {
                "-1" -> {
                        filterViewModel.tempDoneStatusList?.clear()
                    tasksModel.filter?.doneState?.clear()
                    tasksModel.filter?.doneState = arrayListOf(DoneStatusType.TODO.ordinal)
                }
                "-2" -> {
                        filterViewModel.tempDoneStatusList?.clear()

                    tasksModel.filter?.doneState?.clear()
                    tasksModel.filter?.doneState = arrayListOf(DoneStatusType.DOING.ordinal)
                }
                "-3" -> {
                        filterViewModel.tempDoneStatusList?.clear()

                    tasksModel.filter?.doneState?.clear()
                    tasksModel.filter?.doneState = arrayListOf(DoneStatusType.DONE.ordinal)
                }
            }
        }
    } catch (_: Exception) { }
    }

    // Observation is tied to viewLifecycleOwner, and each emitted PagingData goes to a
    // PagingDataCollector built on scope.
    taskViewModel.allArchivedTasks(
        filterTaskBodyModel = tasksModel).observe(viewLifecycleOwner, ObserverFunctionAdapter { PagingDataCollector(scope, this)(it as PagingData<TaskModel>?) })
}
