/*
 * Confirms the time picked for the creation 'to' date. The time is stored on the fragment before
 * the picker is dismissed and the creation-date filter sheet is shown again.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class CreateToDateTimePickedAction(
    private val fragment: FilterTaskFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>
) : (PersianDate) -> Unit {
    override fun invoke(time: PersianDate) {
        fragment.tempCreateDateToDateTime = time
        timePickerBottomSheet.element?.dismiss()
        fragment.showCreateDateSelectorBottomSheet()
    }
}
