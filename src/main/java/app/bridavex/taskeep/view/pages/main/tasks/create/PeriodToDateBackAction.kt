/*
 * Closes the to-date picker if the shared reference holds one, then reopens the fragment's
 * period-of-doing date selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

internal class PeriodToDateBackAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: CreateTaskFragment
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()

        fragment.showPeriodOfDoingDateSelectorBottomSheet()
    }
}
