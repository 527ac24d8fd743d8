/*
 * Sends every status the fragment holds to the view model as one ordered list of ids, then passes
 * each emitted result to SortStatusesCollector8.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.model.body.SortStatusBodyModel
import ir.bridavex.standardcomponent.utils.orDefault

suspend fun OrganizationDefaultStatusesFragment.sortAllStatuses8() {
    // A null id is replaced by orDefault, so the list keeps one entry per status.
    val todo = todoStatusesList.map { it.id.orDefault() }
    val doing = doingStatusesList.map { it.id.orDefault() }
    val done = doneStatusesList.map { it.id.orDefault() }
    val statuses = ArrayList<String>()
    statuses.addAll(todo)
    statuses.addAll(doing)
    statuses.addAll(done)
    val body = SortStatusBodyModel(statuses)
    // collect suspends the caller until the flow completes.
    statusViewModel.sortStatuses(body).collect(SortStatusesCollector8)
}
