/*
 * Callback that closes the held date picker sheet, if one is set, and then reopens the fragment's
 * hourly date selector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

class DismissDatePickerThenHourlySelector(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: SubmitWorkLeaveFragment
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showHourlyDateSelectorBottomSheet()
    }
}
