/*
 * Clears every filter in the filter view model, rebuilds the task list and filter views, then
 * closes the confirmation sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

class ResetFiltersAction(private val fragment: AllTasksFragment, private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>): () -> Unit {

    override fun invoke() {
        fragment.filterViewModel.resetAllFilters()
        // This flag is set before setupTaskRV runs, so that call sees it.
        fragment.taskViewModel.fetchAllTasks = true
        fragment.setupTaskRV()
        fragment.setupFilterView()
        mainAlertBottomSheet.element?.dismiss()
    }
}
