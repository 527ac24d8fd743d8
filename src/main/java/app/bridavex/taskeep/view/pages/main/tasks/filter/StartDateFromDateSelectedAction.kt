/*
 * Runs when a date is picked for the start-date lower bound. It stores the date on the fragment,
 * closes the date picker and opens a time picker for the same bound. That time picker's back and
 * confirm callbacks both return to the fragment's start-date selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class StartDateFromDateSelectedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : (PersianDate) -> Unit {
    override fun invoke(date: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        // This is stored before the description is built below, so the description pairs the new
        // date with whatever time is already saved.
        fragment.tempStartDateFromDate = date
        // A Ref is used because the callbacks need the sheet that they are passed into, and it is
        // only filled after construction.
        val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet> =
            Ref.ObjectRef()
        timePickerBottomSheet.element =
            TimeClockPickerBottomSheet(
                fragment.getString(R.string.str_start_date),
                if (fragment.binding != null && fragment.binding!!.parent != null && fragment.binding!!.parent.context != null)
                    fragment.binding!!.parent.context.createDescForFromDate(fragment.tempStartDateFromDate,
                        fragment.tempStartDateFromDateTime,
                        fragment.sharedPreferences.getCalendarType()) else null,
                fragment.tempStartDateFromDateTime,
                cancelOnClickCallback = StartDateFromTimeBackAction(timePickerBottomSheet, fragment),
                primaryOnClickCallback = StartDateFromTimeSelectedAction(fragment, timePickerBottomSheet)
            )
        // The picker is shown with a null tag on the activity's fragment manager.
        timePickerBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager, null
        )
    }
}
