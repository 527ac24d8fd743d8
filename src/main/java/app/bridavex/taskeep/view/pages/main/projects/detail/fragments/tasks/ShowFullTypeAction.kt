/*
 * Switches the task list to the FULL layout, rebuilds the type view and list, then closes the
 * popup.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.constant.ShowTypeEnum

class ShowFullTypeAction(private val fragment: DetailProjectTasksFragment, private val previousShowType: ShowTypeEnum):() -> Unit {
    override fun invoke() {
        fragment.taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.FULL
        // A full refetch is requested only when leaving KANBAN. For example, MINIMAL to FULL
        // leaves it false.
        fragment.taskViewModel.fetchAllProjectTasks = previousShowType == ShowTypeEnum.KANBAN
        fragment.setupTypeEnumView()
        fragment.setupTaskRV()

        fragment.popupComponent.dismissPopup()
    }

}
