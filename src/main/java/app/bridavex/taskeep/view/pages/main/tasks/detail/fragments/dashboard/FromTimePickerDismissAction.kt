/*
 * Cancel callback for the start-time sheet: closes it and reopens the period selector, keeping the
 * stored start date and the previous time.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

class FromTimePickerDismissAction(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet>,
    private val fragment: DetailTaskDashboardFragment,
) : Function0<Unit> {

    override fun invoke() {
        timePickerBottomSheet.element?.dismiss()
        fragment.showPeriodOfDoingDateSelectorBottomSheet()
    }
}
