package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TimeCardGroupModel
import app.bridavex.taskeep.webservice.PagingViewEvents

// Keeps every group except the one the remove event refers to.
internal suspend fun isNotRemovedGroup(
    event: PagingViewEvents<TimeCardGroupModel>,
    model: TimeCardGroupModel,
): Boolean = (event as PagingViewEvents.Remove<TimeCardGroupModel>).id != model.id
