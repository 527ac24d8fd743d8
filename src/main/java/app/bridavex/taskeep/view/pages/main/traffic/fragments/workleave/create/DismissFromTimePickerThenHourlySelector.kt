/*
 * Callback that closes the start-time picker sheet and returns to the fragment's hourly date
 * selector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

class DismissFromTimePickerThenHourlySelector(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet>,
    private val fragment: SubmitWorkLeaveFragment
) : () -> Unit {
    override fun invoke() {
        // The ref is read only when invoked, so a sheet assigned after construction is still
        // dismissed.
        timePickerBottomSheet.element?.dismiss()
        fragment.showHourlyDateSelectorBottomSheet()
    }
}
