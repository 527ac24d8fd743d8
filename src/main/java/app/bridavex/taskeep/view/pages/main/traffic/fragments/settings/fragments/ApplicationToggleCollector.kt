/*
 * Receives each Result from the application check-in toggle request and branches on its status,
 * changing no state in any branch.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result

import kotlinx.coroutines.flow.FlowCollector

// The toggle result is observed but not acted on.
internal object ApplicationToggleCollector : FlowCollector<Result<ResponseModel<Void>>> {
    /**
     * Runs once per emitted Result, and the upstream flow waits for it to return; every branch
     * returns at once, so it never holds up the request.
     */
    override suspend fun emit(value: Result<ResponseModel<Void>>) {
        // LOADING, ERROR and SUCCESS are each matched, and none of them reads the payload.
        when (value.status) {
            Status.LOADING -> {}

            Status.ERROR -> {}

            Status.SUCCESS -> {}
        }
    }
}
