/*
 * Switches the archived task list to minimal display: sets the show type and fetch flag, rebuilds
 * the type view and list, then closes the popup.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import app.bridavex.taskeep.constant.ShowTypeEnum

internal class ShowMinimalTasksAction(
    private val receiver: AllArchivedTasksFragment,
) : Function0<Unit> {
    override fun invoke() {
        receiver.taskViewModel.showTaskTypeEnum = ShowTypeEnum.MINIMAL
        receiver.taskViewModel.fetchAllArchivedTasks = true
        receiver.setupTypeEnumView()
        receiver.setupTaskRV()
        receiver.popupComponent.dismissPopup()
    }
}
