/*
 * Handles a picked from-date: it closes the date picker, stores the date on the fragment and opens
 * a time picker for the from bound. That picker's cancel and confirm actions decide what follows.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

class TrafficFromDatePickedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val trafficFragment: TrafficFragment
) : Function1<PersianDate, Unit> {
    /**
     * Storing tempFilterDateFromDate before building the sheet lets the description include the
     * new date; the positional arguments are the title, the description (null if the binding or
     * its context is missing) and the preset time tempFilterDateFromDateTime.
     */
    override fun invoke(date: PersianDate) {
        //update ui
        datePickerBottomSheet.element?.dismiss()

        //declare a variable for displaying time clock picker bottom sheet
        val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet?>()
        //set selected date to temp value
        trafficFragment.tempFilterDateFromDate = date
        //show time clock picker bottom sheet
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            trafficFragment.getString(R.string.str_start_date),
            trafficFragment.binding?.parent?.context?.let { context ->
                context.createDescForFromDate(
                    trafficFragment.tempFilterDateFromDate,
                    trafficFragment.tempFilterDateFromDateTime,
                    trafficFragment.sharedPreferences.getCalendarType()
                )
            },
            trafficFragment.tempFilterDateFromDateTime,
            cancelOnClickCallback = FromDateTimeDismissAction(timePickerBottomSheet, trafficFragment),
            primaryOnClickCallback = FromDateTimePickedAction(trafficFragment, timePickerBottomSheet)
        )
        // The Ref is assigned before show, and the callbacks hold the Ref itself, so they can
        // dismiss this sheet when invoked.
        timePickerBottomSheet.element?.show(
            trafficFragment.requireActivity().supportFragmentManager, null
        )
    }
}
