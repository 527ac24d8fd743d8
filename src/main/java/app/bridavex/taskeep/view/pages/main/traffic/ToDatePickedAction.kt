/*
 * Handles a picked to-date: it stores the date on the fragment, closes the date picker and opens a
 * time picker for the same bound. The time picker's cancel and confirm actions take over from
 * there, and each returns the user to the filter bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

class ToDatePickedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val trafficFragment: TrafficFragment
) : Function1<PersianDate, Unit> {
    /**
     * The date is stored before the sheet is built because the description reads
     * tempFilterDateToDate; the description is null when the binding or its context is missing,
     * and the picker opens preset to tempFilterDateToDateTime.
     */
    override fun invoke(date: PersianDate) {

        //hide date picker bottom sheet
        datePickerBottomSheet.element?.dismiss()

        //declare a variable for displaying time clock picker bottom sheet
        val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet?>()

        //set selected date as temp date to date
        trafficFragment.tempFilterDateToDate = date

        //show time clock picker bottom sheet
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            titleText = trafficFragment.getString(R.string.str_start_date),
            descText = trafficFragment.binding?.parent?.context?.let { context ->
                context.createDescForToDate(
                    trafficFragment.tempFilterDateToDate,
                    trafficFragment.tempFilterDateToDateTime,
                    trafficFragment.sharedPreferences.getCalendarType()
                )
            },
            showDatePersianDate = trafficFragment.tempFilterDateToDateTime,
            cancelOnClickCallback = ToDateTimePickerDismissAction(timePickerBottomSheet, trafficFragment),
            primaryOnClickCallback = ToDateTimePickedAction(trafficFragment, timePickerBottomSheet)
        )
        // The Ref is filled before show, so both callbacks find the sheet to dismiss.
        timePickerBottomSheet.element?.show(
            trafficFragment.requireActivity().supportFragmentManager, null
        )
    }
}
