/*
 * Suspends until the toggle flow completes, passing each emission to a collector that is given the
 * task, the fragment and the row position.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.utils.orDefault

suspend fun AllTasksFragment.toggleTaskDone(item: TaskModel, position: Int) {
    taskViewModel.toggleDone(item.id.orDefault()).collect(
        ToggleDoneCollector(item, this, position)
    )
}
