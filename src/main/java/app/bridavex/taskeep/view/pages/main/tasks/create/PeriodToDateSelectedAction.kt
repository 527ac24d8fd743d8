/*
 * Handles a picked to-date for the period of doing: it closes the date picker, stores the date on
 * the fragment, then opens a clock picker for the time. The clock picker's cancel and confirm
 * callbacks receive the reference the picker is stored in, so they can dismiss it.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

internal class PeriodToDateSelectedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: CreateTaskFragment
) :
    (PersianDate) -> Unit {
    override fun invoke(date: PersianDate) {
        datePickerBottomSheet.element?.dismiss()

        //set date
        fragment.tempPeriodOfDoingDateToDate = date

        //set time
        val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet?>()

        // The empty reference goes into the callbacks while the picker is still being built. They
        // read element only when clicked, which is after this assignment has filled it.
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            titleText =fragment.getString(R.string.str_period_of_doing),
            descText = with(MyKotlinExtension) {
                // The description is null when the binding or its context is gone.
                fragment.binding?.parent?.context?.createDescForToDate(
                    fragment.tempPeriodOfDoingDateToDate,
                    fragment.tempPeriodOfDoingDateToDateTime,
                    fragment.sharedPreferences.getCalendarType()
                )
            },
            showDatePersianDate = fragment.tempPeriodOfDoingDateToDateTime,
            cancelOnClickCallback = ToDateClockDismissAction(timePickerBottomSheet, fragment),
            primaryOnClickCallback = ToDateClockPickedAction(
                fragment,
                timePickerBottomSheet
            )
        )
        timePickerBottomSheet.element?.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
