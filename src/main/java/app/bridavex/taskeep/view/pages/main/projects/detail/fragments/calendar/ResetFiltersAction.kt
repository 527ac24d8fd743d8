/*
 * Clears every filter, flags calendar tasks for refetching, rebuilds the task list and filter
 * view, then dismisses the sheet read from the shared reference at call time, skipping it when
 * null.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import kotlin.jvm.internal.Ref

internal class ResetFiltersAction(
    private val fragment: DetailProjectCalendarFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet?>
) : Function0<Unit> {
    override fun invoke() {
        fragment.filterViewModel.resetAllFilters()
        fragment.taskViewModel.fetchAllProjectCalendarTasks = true
        fragment.setupTaskRV()
        fragment.setupFilterView()
        mainAlertBottomSheet.element?.dismiss()
    }
}
