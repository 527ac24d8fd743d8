package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.TaskModel

/**
 * Dismisses the popup and filters by the task's project, if it has one.
 */
class ProjectFilterAction(
    private val fragment: AllTasksFragment,
    private val model: TaskModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        // Tasks with no project only close the popup.
        if (model.project != null) {
            fragment.clickOnProjectForFilter(model.project!!)
        }
    }
}
