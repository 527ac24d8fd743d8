package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

private class SetMonthDateAction(
    private val fragment: DetailProjectCalendarFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>
) : Function1<PersianDate, Unit> {
    override fun invoke(it: PersianDate) {
        // Only month and year come from the picker; the day is forced to today's day of month.
        it.shDay = PersianDate().shDay
        fragment.selectedMonthPersianDate = it
        // All three fetch flags are set before setupData so it reloads days, counts and tasks for
        // the new month.
        fragment.projectDaysViewModel.setFetchGroupedDayList(true)
        fragment.taskViewModel.setFetchProjectTaskCountData(true)
        fragment.taskViewModel.setFetchAllProjectCalendarTasks(true)
        fragment.setupData()
        datePickerBottomSheet.element?.dismiss()
    }
}
