/*
 * Cancels the end-time clock picker for the period of doing and returns to the period-of-doing
 * selector without storing a time.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref

class PeriodOfDoingToTimePickerCancelAction internal constructor(
    private val fragment: FilterTaskFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>
) : Function0<Unit> {

    override operator fun invoke() {
        // An empty reference skips only the dismiss, and the selector still reopens.
        timePickerBottomSheet.element?.dismiss()

        fragment.showPeriodOfDoingDateSelectorBottomSheet()
    }
}
