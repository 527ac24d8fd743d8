/*
 * Forwards each web-service result that carries a single running time card into the view model's
 * holder.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TimeCardModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class TimeCardInRunningCollector(
    private val model: TimeCardViewModel,
) : FlowCollector<Result<ResponseModel<TimeCardModel>>> {
    override suspend fun emit(value: Result<ResponseModel<TimeCardModel>>) {
        // The wrapped result is stored as it is, so readers must check which outcome it holds.
        model._timeCardInRunningData.value = value
    }
}
