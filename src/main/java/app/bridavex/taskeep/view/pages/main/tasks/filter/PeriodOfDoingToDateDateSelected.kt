package app.bridavex.taskeep.view.pages.main.tasks.filter

import app.bridavex.taskeep.utils.MyKotlinExtension.createDescForToDate
import app.bridavex.taskeep.utils.MyKotlinExtension.getCalendarType
import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

internal class PeriodOfDoingToDateDateSelected(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: FilterTaskFragment
) : Function1<PersianDate, Unit> {
    override fun invoke(toDate: PersianDate) {
            datePickerBottomSheet.element?.dismiss()
            // Stored before the time picker is built, because the description text below is
            // computed from tempPeriodOfDoingDateToDate.
            fragment.tempPeriodOfDoingDateToDate = toDate

            // The empty box is created first so that both callbacks can capture it. They read
            // element only when invoked, which is after the assignment below.
            val timePickerBottomSheet = Ref.ObjectRef<TimeClockPickerBottomSheet?>()
            timePickerBottomSheet.element = TimeClockPickerBottomSheet(
                titleText = fragment.getString(R.string.str_period_of_doing),
                descText = fragment.binding?.parent?.context?.let { context ->
                    context.createDescForToDate(date = fragment.tempPeriodOfDoingDateToDate,
                        dateForTime = fragment.tempPeriodOfDoingDateToDateTime,
                        calendarType = fragment.sharedPreferences.getCalendarType())
                },
                showDatePersianDate = fragment.tempPeriodOfDoingDateToDateTime,
                cancelOnClickCallback = PeriodOfDoingToTimePickerCancelAction(fragment, timePickerBottomSheet),
                primaryOnClickCallback = PeriodOfDoingToDateTimeSelected(fragment, timePickerBottomSheet)
            )
            // The sheet is shown on the activity's fragment manager with no tag. requireActivity
            // throws if the fragment is detached. If the binding or context is gone, descText is
            // simply null.
            timePickerBottomSheet.element?.show(fragment.requireActivity().supportFragmentManager, null)
    }
}
