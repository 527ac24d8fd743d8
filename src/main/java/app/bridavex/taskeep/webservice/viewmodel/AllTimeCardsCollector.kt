/*
 * Forwards each paged list of time cards from a flow into the view model's holder.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.TimeCardModel
import kotlinx.coroutines.flow.FlowCollector

internal class AllTimeCardsCollector(
    private val model: TimeCardViewModel,
) : FlowCollector<PagingData<TimeCardModel>> {
    override suspend fun emit(value: PagingData<TimeCardModel>) {
        // Each emission replaces the previous paging data.
        model._allTimeCardsData.value = value
    }
}
