/*
 * Closes the date sheet, stores the picked start date on the fragment, then opens a clock sheet
 * whose confirm and cancel callbacks both lead back to the period selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class FromDatePickedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: DetailTaskDashboardFragment,
) : Function1<PersianDate, Unit> {

    override fun invoke(date: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        // Stored first so the description below pairs the new date with the start time already
        // held on the fragment.
        fragment.tempPeriodOfDoingDateFromDate = date
        // Created empty and handed to both callbacks before the sheet exists; they read element
        // only when clicked, which is after it is set on the next line.
        var timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet>()
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_period_of_doing),
            descText = fragment.requireActivity().createDescForFromDate(fragment.tempPeriodOfDoingDateFromDate,
                fragment.tempPeriodOfDoingDateFromDateTime,
                fragment.sharedPreferences.getCalendarType()),
            showDatePersianDate = fragment.tempPeriodOfDoingDateFromDateTime,
            cancelOnClickCallback = FromTimePickerDismissAction(timePickerBottomSheet, fragment),
            primaryOnClickCallback = FromTimePickedAction(fragment, timePickerBottomSheet)
        )
        timePickerBottomSheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
