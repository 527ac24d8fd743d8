/*
 * Sends the fragment's current status order to the server: to-do ids, then doing ids, then done
 * ids, tagged with the selected project's id.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import app.bridavex.taskeep.model.body.SortStatusBodyModel
import ir.bridavex.standardcomponent.utils.orDefault

suspend fun ProjectStatusesFragment.sortStatusesClearViewEight(){
    val newStatusesList = arrayListOf<String>()
    val todoIds = todoStatusesList.map { it.id.orDefault() }
    val doingIds = doingStatusesList.map { it.id.orDefault() }
    val doneIds = doneStatusesList.map { it.id.orDefault() }
    // The order of the addAll calls is the saved order, so to-do [a] and doing [b, c] give [a, b,
    // c].
    newStatusesList.addAll(todoIds)
    newStatusesList.addAll(doingIds)
    newStatusesList.addAll(doneIds)

    // Suspends until the flow completes; each result goes to SortStatusesCollectorEight.
    statusViewModel.sortStatuses(SortStatusBodyModel(newStatusesList, projectViewModel.selectedProjectModelLiveData.value?.id.orDefault())).collect(SortStatusesCollectorEight)


}
