/*
 * Turns a date picked in the date picker sheet into the fragment's selected month, flags day
 * groups, task counts and calendar tasks for refetch, rebuilds the data, then dismisses the sheet.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

//! Date picker listener
class DatePickerSelectListener(
    private val fragment: CalendarFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>
) : Function1<PersianDate, Unit> {

    override fun invoke(pickedDate: PersianDate) {
        // The picked day number is replaced by today's, so mainly the picked month and year carry
        // over.
        pickedDate.shDay = PersianDate().shDay
        fragment.selectedMonthPersianDate = pickedDate
        fragment.calendarDaysViewModel.fetchGroupedDayList = true
        fragment.taskViewModel.fetchTaskCountData = true
        fragment.taskViewModel.fetchAllCalendarTasks = true
        fragment.setupData()
        datePickerBottomSheet.element?.dismiss()
    }
}
