/*
 * Clears all filters and requests all project tasks, rebuilds the task list and filter view, then
 * closes the alert sheet held in the shared reference.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class ResetFiltersAction(
    private val fragment: DetailMemberTasksFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>
) : () -> Unit {

    override fun invoke() {
        fragment.filterViewModel.resetAllFilters()
        fragment.taskViewModel.fetchAllProjectTasks = true
        fragment.setupTaskRV()
        fragment.setupFilterView()
        // Nothing is dismissed while the reference holds no sheet.
        mainAlertBottomSheet.element?.dismiss()
    }
}
