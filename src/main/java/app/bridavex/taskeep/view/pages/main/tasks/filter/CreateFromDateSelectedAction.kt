/*
 * Handles a picked start date for the creation date filter. It closes the date picker, stores the
 * date on the fragment and opens a time picker for the same bound. Both of the time picker's
 * buttons dismiss it and reopen the create date selector, but only the primary button stores the
 * chosen time in tempCreateDateFromDateTime. The picker sits in a reference so its own callbacks
 * can dismiss it.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

internal data class CreateFromDateSelectedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : (PersianDate) -> Unit {
    override fun invoke(date: PersianDate) {
        datePickerBottomSheet.element?.dismiss()

        // Stored before the time picker is built because its description reads this field.
        fragment.tempCreateDateFromDate = date

        val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet>()

        // The description joins the new date with the previously stored time, using the calendar
        // type from shared preferences; without a binding it is null.
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_create_date),
            descText = fragment.binding?.parent?.context?.createDescForFromDate(
                fragment.tempCreateDateFromDate,
                fragment.tempCreateDateFromDateTime,
                fragment.sharedPreferences.getCalendarType()
            ),
            showDatePersianDate = fragment.tempCreateDateFromDateTime,
            cancelOnClickCallback = {
                timePickerBottomSheet.element?.dismiss()

                fragment.showCreateDateSelectorBottomSheet()
            },
            primaryOnClickCallback = { persianDate ->
                fragment.tempCreateDateFromDateTime = persianDate

                timePickerBottomSheet.element?.dismiss()

                fragment.showCreateDateSelectorBottomSheet()
            }
        )

        timePickerBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
