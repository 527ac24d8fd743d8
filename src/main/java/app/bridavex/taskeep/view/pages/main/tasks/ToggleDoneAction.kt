/*
 * Toggles a task's done state through the view model and collects the returned flow with a
 * ToggleDoneCollector. That collector is given the task and its list position.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.TaskModel
import ir.bridavex.standardcomponent.utils.orDefault

import kotlinx.coroutines.CoroutineScope

class ToggleDoneAction(
    private val fragment: AllTasksFragment,
    private val model: TaskModel,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.taskViewModel.toggleDone(model.id.orDefault()).collect(
            ToggleDoneCollector(model, fragment, position)
        )
    }

}
