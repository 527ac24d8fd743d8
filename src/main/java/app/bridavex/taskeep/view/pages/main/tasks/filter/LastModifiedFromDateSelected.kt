/*
 * Handles a chosen start date for the last-modified filter. It closes the date picker, stores the
 * date on the fragment, and then opens a time picker seeded with the previously chosen start time.
 * Confirming the time stores it on the fragment, and cancelling leaves the old time in place.
 * Either way the time sheet closes and the fragment's last-modified date selector opens again. The
 * date stays stored even if no time is picked.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class LastModifiedFromDateSelected(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : (PersianDate) -> Unit {
    override fun invoke(selectedDate: PersianDate) {
        datePickerBottomSheet.element?.dismiss()

        // The date is stored before the time picker is built, so the picker's description already
        // shows the new date.
        fragment.tempLastModifiedDateFromDate = selectedDate

        // The reference lets the sheet's own callbacks dismiss it, even though the callbacks are
        // written before the sheet is assigned.
        val timePicker = Ref.ObjectRef<TimeClockPickerBottomSheet?>()
        timePicker.element = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_last_modified),
            descText = fragment.binding?.parent?.context?.createDescForFromDate(
                fragment.tempLastModifiedDateFromDate,
                fragment.tempLastModifiedDateFromDateTime,
                fragment.sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = fragment.tempLastModifiedDateFromDateTime,
            cancelOnClickCallback = {
                timePicker.element?.dismiss()

                fragment.showLastModifiedDateSelectorBottomSheet()
            },
            primaryOnClickCallback = {
                fragment.tempLastModifiedDateFromDateTime = it

                timePicker.element?.dismiss()

                fragment.showLastModifiedDateSelectorBottomSheet()
            }
        )
        timePicker.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
