/*
 * Starts the toggle-done request for this task and collects its results with
 * AllTasksToggleDoneCollector, suspending until the flow completes.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.model.TaskModel

import ir.bridavex.standardcomponent.utils.orDefault

suspend fun toggleAllTasksDone(
    fragment: DetailProjectTasksFragment,
    taskModel: TaskModel,
    position: Int,
) {
    with(fragment) {
        // A null id is replaced by its orDefault value.
        taskViewModel.toggleDone(taskModel.id.orDefault())
            .collect(AllTasksToggleDoneCollector(taskModel, fragment, position))
    }
}
