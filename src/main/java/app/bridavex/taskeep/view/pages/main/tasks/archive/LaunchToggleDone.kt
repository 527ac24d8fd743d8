/*
 * Asks the task view model to toggle a task's done state by its id, and passes every emitted
 * result to a ToggleDoneCollector bound to that task and list position.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.standardcomponent.utils.orDefault

internal suspend fun launchToggleDone(
    fragment: AllArchivedTasksFragment,
    task: TaskModel,
    position: Int,
) {
    fragment.taskViewModel.toggleDone(
        task.id.orDefault()
    ).collect(ToggleDoneCollector(task, fragment, position))
}
