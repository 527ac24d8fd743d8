/*
 * Applies a list of paging view events, one after another, to grouped time-card paging data using
 * the view model's applyEvents.
 */
package app.bridavex.taskeep.webservice.viewmodel

import androidx.paging.PagingData
import app.bridavex.taskeep.model.TimeCardGroupModel
import app.bridavex.taskeep.webservice.PagingViewEvents

// ── allGroupedTimeCards paging ─────────────────────────────────────────────

internal suspend fun TimeCardViewModel.applyAllGroupedTimeCardsEvents(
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
