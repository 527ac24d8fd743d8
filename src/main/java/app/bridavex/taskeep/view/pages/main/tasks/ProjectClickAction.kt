/*
 * Closes the popup, then passes the task's project to the fragment's project filter, skipping that
 * step when the task has no project.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.TaskModel

class ProjectClickAction(
    private val fragment: AllTasksFragment,
    private val model: TaskModel
) : () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        if (model.project != null) fragment.clickOnProjectForFilter(model.project!!)
    }

}
