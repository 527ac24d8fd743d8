/*
 * Cancels the start-date picker for the period of doing and goes back to the period-of-doing
 * selector sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

class PeriodOfDoingFromDatePickerCancelAction internal constructor(
    private val fragment: FilterTaskFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>
) : Function0<Unit> {

    override operator fun invoke() {
        // An empty reference only skips the dismiss, and the selector still reopens.
        datePickerBottomSheet.element?.dismiss()

        fragment.showPeriodOfDoingDateSelectorBottomSheet()
    }
}
