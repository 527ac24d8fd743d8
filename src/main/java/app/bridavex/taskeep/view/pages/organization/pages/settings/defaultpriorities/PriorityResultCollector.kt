/*
 * Collects the results of the priority sort request. Each of the LOADING, SUCCESS and ERROR
 * statuses is matched and consumed with no action, so the flow is simply drained.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

internal object PriorityResultCollector : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        when (value.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {}
            Status.ERROR -> {}
        }
    }
}
