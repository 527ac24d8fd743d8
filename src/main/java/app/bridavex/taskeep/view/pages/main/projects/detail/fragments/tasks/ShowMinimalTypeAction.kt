/*
 * Switches the task list to the MINIMAL layout, rebuilds the type view and list, then closes the
 * popup.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import app.bridavex.taskeep.constant.ShowTypeEnum

class ShowMinimalTypeAction(private val fragment: DetailProjectTasksFragment, private val previousShowType: ShowTypeEnum):() -> Unit {
    override fun invoke() {
        fragment.taskViewModel.projectShowTaskTypeEnum = ShowTypeEnum.MINIMAL
        // The fetch flag is true only when coming from KANBAN. For example, FULL to MINIMAL sets
        // it false.
        fragment.taskViewModel.fetchAllProjectTasks = previousShowType == ShowTypeEnum.KANBAN
        fragment.setupTypeEnumView()
        fragment.setupTaskRV()

        fragment.popupComponent.dismissPopup()
    }
}
