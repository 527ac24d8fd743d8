/*
 * Switches the task list to KANBAN and always requests a full task fetch. It then rebuilds the
 * type view and list and closes the popup.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.constant.ShowTypeEnum

class ShowKanbanTypeAction(private val fragment: DetailProjectTasksFragment):() -> Unit {
    override fun invoke() {
        fragment.taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.KANBAN
        fragment.taskViewModel.fetchAllProjectTasks = true
        fragment.setupTypeEnumView()
        fragment.setupTaskRV()

        fragment.popupComponent.dismissPopup()
    }
}
