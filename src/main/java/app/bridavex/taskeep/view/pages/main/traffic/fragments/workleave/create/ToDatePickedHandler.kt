/*
 * Handles a chosen end date by closing the date picker, saving the date on the fragment and
 * opening a clock picker for the end time. ToDateTimePickerDismissHandler and
 * ToDateTimePickedHandler get the same reference that holds the sheet, so either can dismiss it
 * before reopening the daily selector. The description combines the saved end date, the saved end
 * time and the calendar type read from shared preferences.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

internal class ToDatePickedHandler(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>, private val fragment: SubmitWorkLeaveFragment
) : Function1<PersianDate, Unit> {
    override fun invoke(date: PersianDate) {

        datePickerBottomSheet.element?.dismiss()
        // Set first, since createDescForToDate below reads this field, not the parameter.
        fragment.tempPeriodOfTimeOffDateToDate = date
        // Left empty until the sheet exists; the callbacks built inside its constructor call only
        // read it when clicked.
        val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?> = Ref.ObjectRef()
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_value_of_off_type),
            descText = fragment.binding?.parent?.context?.createDescForToDate(
                fragment.tempPeriodOfTimeOffDateToDate,
                fragment.tempPeriodOfTimeOffDateToDateTime,
                calendarType = fragment.sharedPreferences.getCalendarType()
            ),
            cancelOnClickCallback = ToDateTimePickerDismissHandler(
                timePickerBottomSheet = timePickerBottomSheet, fragment = fragment
            ),
            primaryOnClickCallback = ToDateTimePickedHandler(fragment, timePickerBottomSheet)
        )
        // Shown on the activity's fragment manager with no tag.
        timePickerBottomSheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
