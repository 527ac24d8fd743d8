/*
 * Sends the toggle-done request for this task and feeds every emitted result to
 * MinimalTasksToggleDoneCollector, suspending until the flow finishes.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.standardcomponent.utils.orDefault

suspend fun toggleMinimalTasksDone(
    fragment: DetailProjectTasksFragment,
    taskModel: TaskModel,
    position: Int,
) {
    with(fragment) {
        // A null task id falls back to its orDefault value.
        taskViewModel.toggleDone(taskModel.id.orDefault())
            .collect(MinimalTasksToggleDoneCollector(taskModel, fragment, position))
    }
}
