/*
 * Cancel handler for the start date picker. It closes the picker and returns to the filter sheet,
 * leaving the stored dates unchanged.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

class FromDatePickerCancelled(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>, private val fragment: TimeCardsFragment
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showFilterBottomSheet()
    }
}
