/*
 * Handles the end date chosen in the filter's date picker. It closes that picker, keeps the date
 * as a pending end value on the fragment, then opens a time picker for the end time. Both buttons
 * of the time picker close it and reopen the filter sheet. Only the primary button stores the
 * picked time as the pending end time.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

class ToDatePicked(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>, private val fragment: TimeCardsFragment
) : (PersianDate) -> Unit {
    override fun invoke(date: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        fragment.tempFilterDateToDate = date
        // Held in a Ref because the button callbacks are built inside the constructor call, before
        // the sheet exists. They read the sheet from the Ref once it has been assigned below.
        val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet?>()
        // The description is null when the binding is gone, because the context is taken from the
        // binding's parent view.
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_start_date),
            descText = fragment.binding?.parent?.context?.let { context ->
                context.createDescForToDate(
                    fragment.tempFilterDateToDate,
                    fragment.tempFilterDateToDateTime,
                    fragment.sharedPreferences.getCalendarType()
                )
            },
            showDatePersianDate = fragment.tempFilterDateToDateTime,
            cancelOnClickCallback = {
                timePickerBottomSheet.element?.dismiss()
                fragment.showFilterBottomSheet()
            },
            primaryOnClickCallback = {
                fragment.tempFilterDateToDateTime = it
                timePickerBottomSheet.element?.dismiss()
                fragment.showFilterBottomSheet()
            }
        )
        timePickerBottomSheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
