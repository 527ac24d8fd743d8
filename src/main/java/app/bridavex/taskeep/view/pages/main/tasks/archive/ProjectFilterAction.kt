/*
 * A popup callback that always closes the popup first, then filters the archived tasks by the
 * task's project when it has one.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.model.TaskModel

internal class ProjectFilterAction(
    private val fragment: AllArchivedTasksFragment,
    private val task: TaskModel,
) : () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        // A task without a project only closes the popup.
        if (task.project != null)
            fragment.clickOnProjectForFilter(task.project!!)
    }
}
