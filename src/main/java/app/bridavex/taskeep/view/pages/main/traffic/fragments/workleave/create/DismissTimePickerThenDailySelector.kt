/*
 * Callback that closes the held time picker sheet and returns to the fragment's daily date
 * selector, not the hourly one.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

class DismissTimePickerThenDailySelector(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet>,
    private val fragment: SubmitWorkLeaveFragment
) : () -> Unit {
    override fun invoke() {
        timePickerBottomSheet.element?.dismiss()
        fragment.showDailyDateSelectorBottomSheet()
    }
}
