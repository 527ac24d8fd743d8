/*
 * Starts the toggle-done request for a task and suspends while passing every emitted state to
 * AllToggleDoneCollector.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.standardcomponent.utils.orDefault

suspend fun AllTasksFragment.collectToggleDone(model: TaskModel, position: Int) {
    taskViewModel.toggleDone(model.id.orDefault()).collect(
        AllToggleDoneCollector(model, this, position)
    )
}
