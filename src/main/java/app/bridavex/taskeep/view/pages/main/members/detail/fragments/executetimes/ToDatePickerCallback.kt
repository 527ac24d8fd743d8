/*
 * Handles a pick in the "to" date sheet of an execute-time entry: it closes that sheet, records
 * the date on DetailMemberExecuteTimesFragment and opens a clock sheet for the matching time. The
 * class implements (PersianDate) -> Unit, so a holder calls it like a lambda. The clock sheet's
 * cancel and confirm actions share one holder and executeTimeModel, so either one can close the
 * sheet and work on the same entry.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

// Stores the picked "to" date and then asks for its time.
internal class ToDatePickerCallback(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: DetailMemberExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel,
) : (PersianDate) -> Unit {
    /**
     * The picked date is stored on the fragment before the time picker is built, so its
     * description and the time listener both read the new "to" date.
     */
    override fun invoke(selectedDate: PersianDate) {
        // The element is nullable here, so a missing date sheet is skipped instead of throwing.
        datePickerBottomSheet.element?.dismiss()
        fragment.tempPeriodOfDoingDateToDate = selectedDate
        // The holder is created empty first, because the back and time listeners need a reference
        // to the sheet before it exists.
        val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet>()
        // Every step of the descText chain is a safe call, so descText is null when binding, its
        // parent or that view's context is missing. The description and showDatePersianDate both
        // use tempPeriodOfDoingDateToDateTime, which this callback leaves unchanged, so the clock
        // opens at the time the fragment already held. Both actions receive the holder, not the
        // sheet, and read it only when a button is clicked.
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_execute_time),
            descText = fragment.binding?.parent?.context?.createDescForToDate(fragment.tempPeriodOfDoingDateToDate, fragment.tempPeriodOfDoingDateToDateTime, fragment.sharedPreferences.getCalendarType()),
            showDatePersianDate = fragment.tempPeriodOfDoingDateToDateTime,
            cancelOnClickCallback = DismissToDateTimePickerAction(timePickerBottomSheet, fragment, executeTimeModel),
            primaryOnClickCallback = ToDateTimePickedCallback(fragment, timePickerBottomSheet, executeTimeModel)
        )
        // requireActivity throws if the fragment is no longer attached when a date is picked.
        timePickerBottomSheet.element.show(fragment.requireActivity().supportFragmentManager, null)
    }

}
