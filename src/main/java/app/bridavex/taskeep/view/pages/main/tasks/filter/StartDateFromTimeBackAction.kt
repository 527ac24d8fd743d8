/*
 * Handles the back action of the lower-bound time picker: it closes the sheet held in the shared
 * Ref and returns to the fragment's start-date selector without saving a time.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref

class StartDateFromTimeBackAction(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : () -> Unit {
    override fun invoke() {
        timePickerBottomSheet.element?.dismiss()
        fragment.showStartDateSelectorBottomSheet()
    }
}
