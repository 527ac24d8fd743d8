/*
 * Handles the confirm action of the upper-bound time picker: it saves the chosen value as the
 * fragment's start-to time, closes the sheet and reopens the start-date selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class StartDateToTimeSelectedAction(
    private val fragment: FilterTaskFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet>
) : (PersianDate) -> Unit {
    override fun invoke(time: PersianDate) {
        // The time is written to the fragment before the selector is reopened.
        fragment.tempStartDateToDateTime = time
        timePickerBottomSheet.element?.dismiss()
        fragment.showStartDateSelectorBottomSheet()
    }
}
