package app.bridavex.taskeep.webservice.viewmodel

import app.bridavex.taskeep.model.TimeCardGroupModel
import app.bridavex.taskeep.webservice.PagingViewEvents

// Replaces the group matching the edit event's entity with the edited one.
internal suspend fun editedGroupOrSelf(
    event: PagingViewEvents<TimeCardGroupModel>,
    model: TimeCardGroupModel,
): TimeCardGroupModel {
    // The cast throws if this is called with anything but an Edit event, so callers must pass Edit
    // events only.
    val edit = event as PagingViewEvents.Edit<TimeCardGroupModel>
    return if (edit.entity.id == model.id) edit.entity else model
}
