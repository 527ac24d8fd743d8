/*
 * Cancel callback for the start-date sheet: closes that sheet and reopens the period selector on
 * the fragment, leaving the stored start date unchanged.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

class FromDatePickerDismissAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: DetailTaskDashboardFragment
) : Function0<Unit> {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showPeriodOfDoingDateSelectorBottomSheet()
    }
}
