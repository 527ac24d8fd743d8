/*
 * Handles the back action of the start-date lower-bound date picker: it closes the picker held in
 * the shared Ref and reopens the fragment's start-date selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

class StartDateFromDateBackAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showStartDateSelectorBottomSheet()
    }
}
