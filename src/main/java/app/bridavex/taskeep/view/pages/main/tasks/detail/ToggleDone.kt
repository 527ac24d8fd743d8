/*
 * Toggles the current task's done state and passes each emitted result to ToggleDoneCollector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import ir.bridavex.standardcomponent.utils.orDefault

suspend fun DetailTaskFragment.collectToggleDone() {
    val response = taskViewModel.toggleDone(taskId.orDefault())
    response.collect(ToggleDoneCollector(this))
}
