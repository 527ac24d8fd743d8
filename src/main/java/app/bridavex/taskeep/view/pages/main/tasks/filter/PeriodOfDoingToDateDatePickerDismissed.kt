package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Cancelling the end-date picker goes back to the period selector instead of leaving no sheet on
 * screen.
 */
internal class PeriodOfDoingToDateDatePickerDismissed(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: FilterTaskFragment
) : Function0<Unit> {
    override fun invoke() {
            datePickerBottomSheet.element?.dismiss()
            fragment.showPeriodOfDoingDateSelectorBottomSheet()
    }
}
