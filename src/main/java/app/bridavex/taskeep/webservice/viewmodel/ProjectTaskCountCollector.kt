/*
 * Forwards every per-project task-count result a flow emits into the view model's
 * _projectTaskCountData state, replacing the previous value whatever its status.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskCountModel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class ProjectTaskCountCollector(private val viewModel: TaskViewModel) :
    FlowCollector<Result<ResponseModel<ArrayList<TaskCountModel>>>> {

    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskCountModel>>>) {
        viewModel._projectTaskCountData.value = value
    }
}
