/*
 * Forwards each web-service result that carries a complete, unpaged list of time cards into the
 * view model's holder.
 */
package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TimeCardModel
import ir.bridavex.rubinawebservice.model.ResponseModel
import ir.bridavex.rubinawebservice.model.Result
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

internal class AllTimeCardsWithoutPagingCollector(
    private val model: TimeCardViewModel,
) : FlowCollector<Result<ResponseModel<ArrayList<TimeCardModel>>>> {
    override suspend fun emit(value: Result<ResponseModel<ArrayList<TimeCardModel>>>) {
        // The whole wrapped result is stored as it is, including failures, so readers must check
        // which outcome it holds.
        model._allTimeCardsWithoutPagingData.value = value
    }
}
