/*
 * A task callback that accepts a task and does nothing with it.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import app.bridavex.taskeep.model.TaskModel

private object EmptySubTaskClick : (TaskModel) -> Unit {
    override fun invoke(task: TaskModel) {
    }

}
