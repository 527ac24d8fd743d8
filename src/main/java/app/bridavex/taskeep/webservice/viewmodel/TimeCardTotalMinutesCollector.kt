/*
 * Forwards each web-service result that carries total minutes, as a Double, into the view model's
 * holder.
 */
package app.bridavex.taskeep.webservice.viewmodel

import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import kotlinx.coroutines.flow.FlowCollector

internal class TimeCardTotalMinutesCollector(
    private val model: TimeCardViewModel,
) : FlowCollector<Result<ResponseModel<Double>>> {
    override suspend fun emit(value: Result<ResponseModel<Double>>) {
        // The wrapped result is stored as it is, whether it succeeded or failed.
        model._totalMinsData.value = value
    }
}
