/*
 * Cancel callback for the end-date picker: closes the picker held in the shared reference and
 * returns the user to the fragment's daily date selector sheet.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

internal class ToDateDismissHandler(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>, private val fragment: SubmitWorkLeaveFragment
) : Function0<Unit> {
    override fun invoke() {

        // Looked up through the reference when cancel fires; nothing is dismissed if it was never
        // set.
        datePickerBottomSheet.element?.dismiss()
        fragment.showDailyDateSelectorBottomSheet()
    }
}
