/*
 * Turns a successful task reload into a paging Edit event. The first task in the returned list
 * goes to onViewEvent, so the list entry with the same id can be replaced.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.webservice.PagingViewEvents

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class ChangeTaskStatusResultCollector(private val viewModel: TaskViewModel) :
    FlowCollector<Result<ResponseModel<ArrayList<TaskModel>>?>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskModel>>?>) {
        when (value.status) {
            // A null or empty list and any non-success status are ignored. If several tasks come
            // back, only the first is used.
            Status.SUCCESS -> if (!value.data?.data.isNullOrEmpty())
                viewModel.onViewEvent(PagingViewEvents.Edit(value.data?.data?.first()!!))
            else -> null
        }
    }
}
