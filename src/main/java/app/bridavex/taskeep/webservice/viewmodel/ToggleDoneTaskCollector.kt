/*
 * Reacts to the re-fetch that follows a successful done toggle by sending the first returned task
 * to the view model as an Edit event.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TaskModel
import app.bridavex.taskeep.webservice.PagingViewEvents
import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleDoneTaskCollector(
    private val viewModel: TaskViewModel
) : FlowCollector<Result<ResponseModel<ArrayList<TaskModel>>?>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TaskModel>>?>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Empty, null or failed results are ignored, so first() and !! only run on a
                // non-empty list.
                if (value.data?.data?.isNotEmpty() == true)
                    viewModel.onViewEvent(PagingViewEvents.Edit(value.data?.data?.first()!!))
            }

            else -> {}
        }
    }
}
