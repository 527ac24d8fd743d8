/*
 * Handles a chosen start date by closing the date picker, saving the date on the fragment and
 * opening a clock picker for the start time. The new sheet sits in a reference object that is also
 * given to its cancel and confirm callbacks, so they can dismiss it later. The sheet's description
 * comes from the fragment's saved start date and start time and the calendar type in shared
 * preferences.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

internal class FromDatePickedHandler(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>, private val fragment: SubmitWorkLeaveFragment
) : Function1<PersianDate, Unit> {
    override fun invoke(date: PersianDate) {

        datePickerBottomSheet.element?.dismiss()
        // Saved before the description is built, because createDescForFromDate reads this field
        // rather than the parameter.
        fragment.tempPeriodOfTimeOffDateFromDate = date
        // Created empty and filled afterwards, because the callbacks need a handle to the very
        // sheet they are passed into.
        val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet> = Ref.ObjectRef()
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_value_of_off_type),
            descText = fragment.binding?.parent?.context?.createDescForFromDate(
                fragment.tempPeriodOfTimeOffDateFromDate,
                fragment.tempPeriodOfTimeOffDateFromDateTime,
                calendarType = fragment.sharedPreferences.getCalendarType()
            ),
            cancelOnClickCallback = DismissTimePickerThenDailySelector(
                timePickerBottomSheet = timePickerBottomSheet, fragment = fragment
            ),
            primaryOnClickCallback = FromDateTimePicked(fragment, timePickerBottomSheet)
        )
        // Shown on the activity's fragment manager with no tag.
        timePickerBottomSheet.element?.show(fragment.requireActivity().supportFragmentManager, null)

    }
}
