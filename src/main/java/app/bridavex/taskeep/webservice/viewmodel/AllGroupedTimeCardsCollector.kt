/*
 * Forwards each paged list of time-card groups from a flow into the view model's grouped-data
 * holder.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.TimeCardGroupModel
import kotlinx.coroutines.flow.FlowCollector

internal class AllGroupedTimeCardsCollector(
    private val model: TimeCardViewModel,
) : FlowCollector<PagingData<TimeCardGroupModel>> {
    override suspend fun emit(value: PagingData<TimeCardGroupModel>) {
        // A new emission replaces the previous paging data; nothing is merged.
        model._allGroupedTimeCardsData.value = value
    }
}
