package app.bridavex.taskeep.view.pages.main.tasks

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

class DatePickedAction(private val fragment: AllTasksFragment, private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>): (PersianDate) -> Unit {

    override fun invoke(date: PersianDate) {
        // Only the month and year of the picked date are kept. The day is replaced with today's
        // day, capped at the picked month's length, so picking 1403/05/xx on day 12 gives
        // 1403/05/12.
        date.setShDay(minOf(PersianDate().shDay, date.getMonthDays()))
        fragment.selectedMonthPersianDate = date
        // These flags make setupData refetch the day groups, task counts and calendar tasks for
        // the newly selected month.
        fragment.taskDaysViewModel.fetchGroupedDayList = true
        fragment.taskViewModel.fetchTaskCountData = true
        fragment.taskViewModel.fetchAllCalendarTasks = true
        fragment.setupData()
        datePickerBottomSheet.element?.dismiss()
    }
}
