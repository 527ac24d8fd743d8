/*
 * Switches the task list to the minimal layout, refreshes the type selector and list, then closes
 * the popup.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import app.bridavex.taskeep.constant.ShowTypeEnum

internal class ShowMinimalTypeAction(
    private val fragment: DetailMemberTasksFragment,
    private val previousShowType: ShowTypeEnum
) : () -> Unit {

    override fun invoke() {
        fragment.taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.MINIMAL
        // True only when leaving kanban. For example, kanban→minimal gives true and full→minimal
        // gives false.
        fragment.taskViewModel.fetchAllProjectTasks = previousShowType == ShowTypeEnum.KANBAN
        fragment.setupTypeEnumView()
        fragment.setupTaskRV()
        fragment.popupComponent.dismissPopup()
    }
}
