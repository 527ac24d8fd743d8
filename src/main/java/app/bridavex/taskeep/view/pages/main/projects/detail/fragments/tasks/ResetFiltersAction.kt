/*
 * Clears all filters and requests a full task fetch before rebuilding the task list and filter
 * view. It then dismisses the alert sheet.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

class ResetFiltersAction(
    private val fragment: DetailProjectTasksFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>):() -> Unit {
    override fun invoke() {
        fragment.filterViewModel.resetAllFilters()
        fragment.taskViewModel.fetchAllProjectTasks = true
        fragment.setupTaskRV()
        fragment.setupFilterView()

        // The sheet is read through the reference only now, so it may be assigned after
        // construction. A null element skips the dismiss.
        mainAlertBottomSheet.element?.dismiss()
    }
}
