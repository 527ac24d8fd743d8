/*
 * Handles a chosen start date by closing the date picker, storing the date on the fragment and
 * then opening a clock picker for the start time. Both buttons of that clock picker close it and
 * reopen the period selector for the same execute time. Only the primary button first saves the
 * picked time to the fragment.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.ExecuteTimeModel
import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class FromDatePickerCallback(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: DetailMemberExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel
) : (PersianDate) -> Unit {
    override fun invoke(selectedDate: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        // This is stored before the clock picker is built, so its description uses the newly
        // chosen date together with the start time the fragment already holds.
        fragment.tempPeriodOfDoingDateFromDate = selectedDate
        // The holder is created empty and filled on the next line, so the lambdas below can
        // dismiss the very sheet they are passed to.
        val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet> = Ref.ObjectRef()
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            fragment.getString(R.string.str_execute_time),
            fragment.binding?.parent?.context?.createDescForFromDate(
                fragment.tempPeriodOfDoingDateFromDate,
                fragment.tempPeriodOfDoingDateFromDateTime,
                fragment.sharedPreferences.getCalendarType()
            ),
            fragment.tempPeriodOfDoingDateFromDateTime,
            cancelOnClickCallback = {
                timePickerBottomSheet.element?.dismiss()
                fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
            }, primaryOnClickCallback = { it1 ->
                fragment.tempPeriodOfDoingDateFromDateTime = it1
                timePickerBottomSheet.element?.dismiss()
                fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
            })
        // The picker is shown through the activity's fragment manager, and requireActivity throws
        // if the fragment is no longer attached.
        timePickerBottomSheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
