/*
 * Switches the task list to the FULL type, refreshes the type view and the list, then closes the
 * popup.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.constant.ShowTypeEnum

/**
 * Set Task Show Type = Full
 */
class ShowFullTypeAction(private val fragment: AllTasksFragment, private val previousShowType: ShowTypeEnum): () -> Unit {
    override fun invoke() {
        fragment.taskViewModel.showTaskTypeEnum = ShowTypeEnum.FULL

        // A flag that is already true stays true. Otherwise it becomes true only when leaving
        // KANBAN or CALENDAR, so switching from MINIMAL leaves it false.
        if (!fragment.taskViewModel.fetchAllTasks) {
            fragment.taskViewModel.fetchAllTasks = previousShowType == ShowTypeEnum.KANBAN || previousShowType == ShowTypeEnum.CALENDAR
        }

        fragment.setupTypeEnumView()

        fragment.setupTaskRV()

        fragment.popupComponent.dismissPopup()
    }
}
