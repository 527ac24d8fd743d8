package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

/**
 * Handles the time chosen for the end of the doing period, then returns to the period selector so
 * the user sees both dates together.
 */
internal class PeriodOfDoingToDateTimeSelected(
    private val fragment: FilterTaskFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>
) : Function1<PersianDate, Unit> {
    override fun invoke(dateTime: PersianDate) {
        // Stored before reopening the selector so the reopened sheet reads the new end time.
        fragment.tempPeriodOfDoingDateToDateTime = dateTime
        timePickerBottomSheet.element?.dismiss()
        fragment.showPeriodOfDoingDateSelectorBottomSheet()
    }
}
