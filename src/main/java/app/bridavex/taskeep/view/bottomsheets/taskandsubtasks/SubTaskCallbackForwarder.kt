/*
 * Forwards each sub-task to the sheet's subTaskCallback, which is read on every call, and does
 * nothing while it is null.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import app.bridavex.taskeep.model.TaskModel

internal class SubTaskCallbackForwarder(private val sheet: TaskAndSubTasksBottomSheet) : (TaskModel) -> Unit {
    override fun invoke(task: TaskModel) {
        if (sheet.subTaskCallback != null) sheet.subTaskCallback?.invoke(task)
    }
}
