/*
 * Cancelling the date picker for the creation 'to' date closes that picker and shows the
 * fragment's creation-date filter sheet again, without storing any new date.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

class CreateToDateDatePickerDismissAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: FilterTaskFragment
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showCreateDateSelectorBottomSheet()
    }
}
