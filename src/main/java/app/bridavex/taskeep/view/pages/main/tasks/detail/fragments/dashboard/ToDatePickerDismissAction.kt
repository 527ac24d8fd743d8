/*
 * Cancel callback for the end-date sheet: closes that sheet and reopens the period selector on the
 * fragment, leaving the stored end date unchanged.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

class ToDatePickerDismissAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: DetailTaskDashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showPeriodOfDoingDateSelectorBottomSheet()
    }
}
