/*
 * On dismissal of the main alert sheet, clears all filters, flags calendar tasks for refetch,
 * rebuilds the task list and filter view, then closes the sheet held in the shared reference.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet

import kotlin.jvm.internal.Ref

//! Dismiss listener
class MainAlertDismissListener(
    private val fragment: CalendarFragment,
    private val mainAlertBottomSheet: Ref.ObjectRef<MainAlertBottomSheet>
) : Function0<Unit> {
    override fun invoke() {
        fragment.filterViewModel.resetAllFilters()
        fragment.taskViewModel.fetchAllCalendarTasks = true
        fragment.setupTaskRV()
        fragment.setupFilterView()
        mainAlertBottomSheet.element?.dismiss()
    }
}
