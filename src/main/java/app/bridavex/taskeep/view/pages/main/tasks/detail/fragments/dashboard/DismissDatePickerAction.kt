/*
 * Dismisses the date picker held in the shared reference; if nothing has been stored there yet,
 * invoking it does nothing.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Extracted callback - Dismisses the reminder date picker.
 */
class DismissDatePickerAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
    }
}
