/*
 * Reset action for a filter alert sheet. It clears every filter, asks for all sub tasks, rebuilds
 * the list and filter views, then closes the sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

class SetListenersResetAction(
    private val fragment: DetailTaskSubTasksFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>
) : () -> Unit {
    override fun invoke() {
        fragment.filterViewModel.resetAllFilters()
        fragment.taskViewModel.fetchAllSubTasks = true
        fragment.setupSubTaskRV()
        fragment.setupFilterView()
        mainAlertBottomSheet.element?.dismiss()
    }
}
