/*
 * Cancelling the time picker for the creation 'to' date closes it and shows the creation-date
 * filter sheet again, leaving the stored day and time unchanged.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref

class CreateToDateTimePickerDismissAction(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>,
    private val fragment: FilterTaskFragment
) : () -> Unit {
    override fun invoke() {
        timePickerBottomSheet.element?.dismiss()
        fragment.showCreateDateSelectorBottomSheet()
    }
}
