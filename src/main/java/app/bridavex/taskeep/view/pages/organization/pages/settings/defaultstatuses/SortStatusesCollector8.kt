/*
 * Receives each result of the status sort request started by sortAllStatuses8 and branches on its
 * status. As a singleton object, it holds no per-call state.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

object SortStatusesCollector8 : FlowCollector<Result<ResponseModel<Void>>> {
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // The when selects the SUCCESS, ERROR or LOADING branch by the result's status.
        when (value.status) {
            Status.SUCCESS -> {

            }
            Status.ERROR -> {

            }
            Status.LOADING -> {

            }
        }
    }
}
