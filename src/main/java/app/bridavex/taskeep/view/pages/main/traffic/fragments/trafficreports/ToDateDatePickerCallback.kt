/*
 * Handles the pick of an end date in the report filter: it closes the date sheet, stores the date
 * on the fragment, then opens a time picker for the same bound. Confirming a time stores it as
 * well; either button closes the time sheet and reopens the filter sheet, so the picked date stays
 * stored even when the time step is cancelled.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import app.bridavex.taskeep.R

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

class ToDateDatePickerCallback(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: TrafficReportsFragment
) : (PersianDate) -> Unit {

    override fun invoke(persianDate: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        // Stored before the time sheet is built so its description already shows the new date.
        fragment.tempFilterDateToDate = persianDate
        // Declared first so the button lambdas can dismiss the sheet; they only run after show,
        // once it is assigned.
        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null
        timePickerBottomSheet = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_start_date),
            descText = fragment.binding?.parent?.context?.let { it1 ->
                it1.createDescForToDate(
                    fragment.tempFilterDateToDate,
                    fragment.tempFilterDateToDateTime,
                    fragment.sharedPreferences.getCalendarType())
            },
            showDatePersianDate = fragment.tempFilterDateToDateTime,
            cancelOnClickCallback = {
                timePickerBottomSheet?.dismiss()
                fragment.showFilterBottomSheet()
            },
            primaryOnClickCallback = {
                fragment.tempFilterDateToDateTime = it
                timePickerBottomSheet?.dismiss()
                fragment.showFilterBottomSheet()
            }
        )
        timePickerBottomSheet.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
