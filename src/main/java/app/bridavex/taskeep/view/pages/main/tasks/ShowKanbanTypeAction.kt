/*
 * Switches the task list to the KANBAN type, refreshes the type view and the list, then closes the
 * popup.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.constant.ShowTypeEnum

/**
 * Set Task Show Type = Kanban
 */
class ShowKanbanTypeAction(private val fragment: AllTasksFragment): () -> Unit {
    override fun invoke() {
        fragment.taskViewModel.showTaskTypeEnum = ShowTypeEnum.KANBAN

        // This is set unconditionally, unlike the FULL and MINIMAL actions, which check the
        // previous type.
        fragment.taskViewModel.fetchAllTasks = true

        fragment.setupTypeEnumView()

        fragment.setupTaskRV()

        fragment.popupComponent.dismissPopup()
    }
}
