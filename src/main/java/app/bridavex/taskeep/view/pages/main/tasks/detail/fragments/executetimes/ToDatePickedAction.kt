/*
 * Handles a picked end date: it closes the date picker and stores the date on the fragment. It
 * then opens a time-clock picker whose confirm stores the time and reopens the period selector for
 * the same model. State lives in the fragment's temp fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class ToDatePickedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: DetailTaskExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel,
) :
    (PersianDate) -> Unit {
    override fun invoke(selectedDate: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        // The date is stored first because the description built below reads it back from the
        // fragment.
        fragment.tempPeriodOfDoingDateToDate = selectedDate

        // This is declared before it is assigned so the confirm lambda can capture it and dismiss
        // its own sheet.
        var timePickerBottomSheet: TimeClockPickerBottomSheet? = null
        timePickerBottomSheet = TimeClockPickerBottomSheet(
            fragment.getString(R.string.str_execute_time),
            descText = fragment.binding?.parent?.context?.let { context ->
                context.createDescForToDate(fragment.tempPeriodOfDoingDateToDate,
                    fragment.tempPeriodOfDoingDateToDateTime,
                    fragment.sharedPreferences.getCalendarType())
            },
            showDatePersianDate = fragment.tempPeriodOfDoingDateToDateTime,
            primaryOnClickCallback = { pickedDateTime ->
                fragment.tempPeriodOfDoingDateToDateTime = pickedDateTime



                timePickerBottomSheet?.dismiss()
                fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)


            }
        )
        timePickerBottomSheet.show(
            fragment.requireActivity().supportFragmentManager,
            null
        )
    }
}
