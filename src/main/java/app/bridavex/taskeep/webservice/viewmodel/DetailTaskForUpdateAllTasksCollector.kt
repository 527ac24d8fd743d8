/*
 * Applies a fetched task to the paged list and then records the fetch result. When the response
 * carries a task, an Edit event with that task goes to onViewEvent before the result is stored in
 * the given state flow.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class DetailTaskForUpdateAllTasksCollector(
    private val viewModel: TaskViewModel,
    private val detailTaskForUpdateAllTasksData: MutableStateFlow<Result<ResponseModel<TaskModel>>>
) : FlowCollector<Result<ResponseModel<TaskModel>>> {

    override suspend fun emit(value: Result<ResponseModel<TaskModel>>) {
        // Checks the payload rather than the status, so any result that carries a task triggers
        // the edit.
        if (value.data?.data != null)
            viewModel.onViewEvent(PagingViewEvents.Edit(value.data?.data!!))

        detailTaskForUpdateAllTasksData.value = value
    }
}
