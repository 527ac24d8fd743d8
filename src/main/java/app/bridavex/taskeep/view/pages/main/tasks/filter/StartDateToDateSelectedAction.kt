/*
 * Runs when a date is picked for the start-date upper bound. It stores the date on the fragment,
 * closes the date picker and opens a time picker for that bound. The title is the same start-date
 * string the lower bound uses, and the callbacks return to the start-date selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class StartDateToDateSelectedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : (PersianDate) -> Unit {
    override fun invoke(date: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        // This is stored before createDescForToDate runs, so the description pairs the new date
        // with the already saved upper-bound time.
        fragment.tempStartDateToDate = date
        // A Ref is used because the callbacks must reach the sheet that they are passed into.
        val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet> =
            Ref.ObjectRef()
        timePickerBottomSheet.element =
            TimeClockPickerBottomSheet(
                fragment.getString(R.string.str_start_date),
                if (fragment.binding != null && fragment.binding!!.parent != null && fragment.binding!!.parent.context != null)
                    fragment.binding!!.parent.context.createDescForToDate(fragment.tempStartDateToDate,
                        fragment.tempStartDateToDateTime,
                        fragment.sharedPreferences.getCalendarType()) else null,
                fragment.tempStartDateToDateTime,
                cancelOnClickCallback = StartDateToTimeBackAction(timePickerBottomSheet, fragment),
                primaryOnClickCallback = StartDateToTimeSelectedAction(fragment, timePickerBottomSheet)
            )
        // The picker is shown with a null tag on the activity's fragment manager.
        timePickerBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager, null
        )
    }
}
