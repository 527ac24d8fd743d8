package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

internal class SetMonthDateAction(
    private val fragment: DetailProjectCalendarFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>
) : Function1<PersianDate, Unit> {
    override fun invoke(pickedDate: PersianDate) {
        // Only month and year come from the picker; the day is today's day of month, capped at the
        // picked month's length.
        pickedDate.shDay = minOf(PersianDate().shDay, pickedDate.getMonthDays())
        fragment.selectedMonthPersianDate = pickedDate
        // All three fetch flags are set before setupData so it reloads days, counts and tasks for
        // the new month.
        fragment.projectDaysViewModel.fetchGroupedDayList = true
        fragment.taskViewModel.fetchProjectTaskCountData = true
        fragment.taskViewModel.fetchAllProjectCalendarTasks = true
        fragment.setupData()
        datePickerBottomSheet.element?.dismiss()
    }
}
