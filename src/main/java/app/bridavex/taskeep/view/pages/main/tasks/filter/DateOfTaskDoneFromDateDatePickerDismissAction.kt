/*
 * Cancelling the date picker for the task-done 'from' date closes it and shows the task-done date
 * filter sheet again, without storing any new date.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

class DateOfTaskDoneFromDateDatePickerDismissAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: FilterTaskFragment
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showDateOfTaskDoneSelectorBottomSheet()
    }
}
