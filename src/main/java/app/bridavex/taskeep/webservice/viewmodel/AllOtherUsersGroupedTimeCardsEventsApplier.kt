/*
 * Applies a list of paging view events, one after another, to other users' grouped time-card
 * paging data using the view model's applyEvents.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.TimeCardGroupModel
import app.bridavex.taskeep.webservice.PagingViewEvents

// ── allOtherUsersGroupedTimeCards paging ───────────────────────────────────

internal suspend fun TimeCardViewModel.applyAllOtherUsersGroupedTimeCardsEvents(
    data: PagingData<TimeCardGroupModel>,
    events: List<PagingViewEvents<TimeCardGroupModel>>,
): PagingData<TimeCardGroupModel> {
    var result = data
    // Events are applied in list order, each to the previous result; an empty list returns data
    // unchanged.
    for (event in events) {
        result = applyEvents(result, event)
    }
    return result
}
