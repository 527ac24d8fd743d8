/*
 * Clears every filter, marks the archive for a full fetch, rebuilds the task list and filter
 * views, and then closes the alert that asked for the reset.
 */
package app.bridavex.taskeep.view.pages.main.tasks.archive

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

/**
 * reset filters
 * */
internal class ResetFiltersAction(
    private val fragment: AllArchivedTasksFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>,
) : Function0<Unit> {
    override fun invoke() {
        fragment.filterViewModel.resetAllFilters()
        // The flag is set before setupTaskRV and setupFilterView run, so both see the reset state.
        fragment.taskViewModel.fetchAllArchivedTasks = true

        fragment.setupTaskRV()
        fragment.setupFilterView()
        // The holder is read here, so a null alert is simply skipped.
        mainAlertBottomSheet.element?.dismiss()
    }
}
