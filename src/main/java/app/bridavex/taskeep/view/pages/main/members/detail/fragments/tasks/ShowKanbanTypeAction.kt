/*
 * Switches the task list to kanban and always requests all project tasks. It then rebuilds the
 * type selector and list and closes the popup.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import app.bridavex.taskeep.constant.ShowTypeEnum

internal class ShowKanbanTypeAction(
    private val fragment: DetailMemberTasksFragment
) : () -> Unit {

    override fun invoke() {
        fragment.taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.KANBAN
        fragment.taskViewModel.fetchAllProjectTasks = true
        fragment.setupTypeEnumView()
        fragment.setupTaskRV()
        fragment.popupComponent.dismissPopup()
    }
}
