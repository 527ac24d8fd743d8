/*
 * Handles a day chosen for the task-done 'from' date. The day goes into the fragment's temporary
 * field, then a time picker opens with a description from createDescForFromDate, and its confirm
 * and cancel actions both lead back to the task-done date filter sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForFromDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class DateOfTaskDoneFromDatePickedAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: FilterTaskFragment
) : (PersianDate) -> Unit {
    override fun invoke(date: PersianDate) {
        datePickerBottomSheet.element?.dismiss()
        // The day is stored before the time picker opens, so it is kept even if that picker is
        // cancelled, because the cancel action only dismisses and reopens.
        fragment.tempDateOfTaskDoneFromDate = date
        // The holder exists before the sheet so both callbacks can capture it and later dismiss
        // the sheet assigned into it.
        val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet?>()
        timePickerBottomSheet.element = TimeClockPickerBottomSheet(
            titleText = fragment.getString(R.string.str_date_of_task_done),
            descText = fragment.binding?.parent?.context?.let { context ->
                context.createDescForFromDate(date = fragment.tempDateOfTaskDoneFromDate,
                    dateForTime = fragment.tempDateOfTaskDoneFromDateTime,
                    calendarType = fragment.sharedPreferences.getCalendarType())
            },
            showDatePersianDate = fragment.tempDateOfTaskDoneFromDateTime,
            cancelOnClickCallback = DateOfTaskDoneFromDateTimePickerDismissAction(
                fragment = fragment,
                timePickerBottomSheet = timePickerBottomSheet
            ),
            primaryOnClickCallback = DateOfTaskDoneFromDateTimePickedAction(
                fragment = fragment,
                timePickerBottomSheet = timePickerBottomSheet
            )
        )
        // The non-null assertion holds because the element was assigned just above.
        timePickerBottomSheet.element!!.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
