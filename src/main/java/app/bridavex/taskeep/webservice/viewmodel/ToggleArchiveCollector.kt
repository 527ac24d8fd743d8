/*
 * Publishes each archive-toggle result, then has the view model reset its task activity data.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ToggleArchiveCollector(
    private val toggleArchiveTaskData: MutableStateFlow<Result<ResponseModel<Void>>>,
    private val viewModel: TaskViewModel
) : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        toggleArchiveTaskData.value = value
        // Runs for every status, not just success, right after the result is published.
        viewModel.resetAllTaskActivitiesData()
    }
}
