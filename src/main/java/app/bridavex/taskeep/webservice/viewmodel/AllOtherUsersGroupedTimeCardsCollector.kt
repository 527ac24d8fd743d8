/*
 * Forwards each paged list of time-card groups for other users from a flow into the view model's
 * holder.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.TimeCardGroupModel
import kotlinx.coroutines.flow.FlowCollector

internal class AllOtherUsersGroupedTimeCardsCollector(
    private val model: TimeCardViewModel,
) : FlowCollector<PagingData<TimeCardGroupModel>> {
    override suspend fun emit(value: PagingData<TimeCardGroupModel>) {
        // Each emission replaces the previous paging data.
        model._allOtherUsersGroupedTimeCardsData.value = value
    }
}
