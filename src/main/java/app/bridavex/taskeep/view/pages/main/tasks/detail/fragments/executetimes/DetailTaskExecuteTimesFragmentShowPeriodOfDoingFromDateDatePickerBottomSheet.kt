/*
 * Handles the date chosen for the start of a period. It stores that date on the fragment as a
 * temporary value, then opens a time picker whose description is built from the date, any start
 * time already picked and the saved calendar type. Once a time is picked, it is stored as well,
 * the time sheet closes, and the fragment is asked to show the period selector again for the same
 * execute time.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

internal class DetailTaskExecuteTimesFragmentShowPeriodOfDoingFromDateDatePickerBottomSheet(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: DetailTaskExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel
) : Function1<PersianDate, Unit> {

    override fun invoke(selectedDate: PersianDate) {
        // The date sheet is closed before the time sheet opens, so the two pickers are never shown
        // together.
        datePickerBottomSheet.element?.dismiss()
        fragment.tempPeriodOfDoingDateFromDate = selectedDate
        // Declared before construction so the time callback can dismiss the very sheet it belongs
        // to.
        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null
        timePickerBottomSheet = TimeClockPickerBottomSheet(titleText = fragment.getString(R.string.str_execute_time),
            descText = fragment.binding?.parent?.context?.createDescForFromDate(
                date = fragment.tempPeriodOfDoingDateFromDate,
                dateForTime = fragment.tempPeriodOfDoingDateFromDateTime,
                calendarType = fragment.sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = fragment.tempPeriodOfDoingDateFromDateTime) {
            // The time is stored, this sheet is closed, and only then is the period selector
            // requested for the same execute time.
            fragment.tempPeriodOfDoingDateFromDateTime = it
            timePickerBottomSheet?.dismiss()
            fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)

        }
        timePickerBottomSheet.show(fragment.requireActivity().supportFragmentManager, null)

    }
}
