/*
 * Forwards every unpaged task-list result a flow emits into the view model's
 * _allTasksWithoutPagingData state, replacing the previous value whatever its status.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class AllTasksWithoutPagingCollector(private val viewModel: TaskViewModel) :
    FlowCollector<Result<ResponseModel<ArrayList<TaskModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskModel>>>) {
        // Writes the view model's field directly, so that field cannot be private.
        viewModel._allTasksWithoutPagingData.value = value
    }
}
