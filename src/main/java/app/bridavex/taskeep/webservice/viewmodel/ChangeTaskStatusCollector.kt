/*
 * Handles a task status change by publishing the result and clearing the view model's activity
 * data. On success it reloads the task named by the request body's taskId, so the paged list can
 * show its new status.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.body.ChangeStatusBodyModel

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ChangeTaskStatusCollector(
    private val changeTaskStatusData: MutableStateFlow<Result<ResponseModel<Void>>>,
    private val viewModel: TaskViewModel,
    private val body: ChangeStatusBodyModel
) : FlowCollector<Result<ResponseModel<Void>>> {

    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        changeTaskStatusData.value = value
        // Runs for every status, not only on success.
        viewModel.resetAllTaskActivitiesData()

        // Reload the changed task so the paged list shows its new status
        if (value.status == Status.SUCCESS)
            // collect runs inside this emit, so the upstream flow stays suspended until the reload
            // flow completes.
            viewModel.getTaskById(body.taskId).collect(
                ChangeTaskStatusResultCollector(viewModel)
            )
    }
}
