/*
 * Receives each result of the status sort request from sortStatusesClearViewEight and branches on
 * loading, success or error; none of the branches changes the screen or any shared state.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import ir.bridavex.rubinawebservice.constants.Status
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

object SortStatusesCollectorEight:FlowCollector<Result<ResponseModel<Void?>>> {
    override suspend fun emit(value: Result<ResponseModel<Void?>>) {
        when (value.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {}
            Status.ERROR -> {
            }
        }
    }
}
