/*
 * Cancel callback of the end-time clock picker: closes the sheet through the shared reference and
 * reopens the daily date selector, leaving the stored end time unchanged.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

internal class ToDateTimePickerDismissHandler(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>, private val fragment: SubmitWorkLeaveFragment
) : Function0<Unit> {
    override fun invoke() {

        // Skipped when the reference was never filled.
        timePickerBottomSheet.element?.dismiss()
        fragment.showDailyDateSelectorBottomSheet()
    }
}
