package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

/**
 * Stores the picked start date, then opens the clock picker for the start time.
 */
private class FromDatePickedAction(
  private val datePickerBottomSheet:
    Ref.ObjectRef<DatePickerBottomSheet?>,
  private val fragment: CreateTaskFragment,
) : Function1<PersianDate, Unit> {
  override fun invoke(it: PersianDate) {
    // The date sheet is closed before the clock sheet opens, so only one is shown.
    datePickerBottomSheet.element?.dismiss()
    // Assigned first because the clock sheet's description below is built from this field.
    fragment.tempPeriodOfDoingDateFromDate = it
    val timeClockPickerBottomSheet =
      Ref.ObjectRef<TimeClockPickerBottomSheet?>()
    timeClockPickerBottomSheet.element =
      TimeClockPickerBottomSheet(
        title = fragment.getString(R.string.str_period_of_doing),
        dateTime =
          with(MyKotlinExtension) {
            // When the fragment has no binding, dateTime is null.
            fragment
              .binding
              ?.parent
              ?.context
              ?.createDescForFromDate(
                fromDate = fragment.tempPeriodOfDoingDateFromDate,
                fromTime = fragment.tempPeriodOfDoingDateFromDateTime,
                calendarType = fragment.sharedPreferences.getCalendarType(),
              )
          },
        selectedDateTime = fragment.tempPeriodOfDoingDateFromDateTime,
        onBackClicked = {
          timeClockPickerBottomSheet.element?.dismiss()
          fragment.showPeriodOfDoingDateSelectorBottomSheet()
        },
        onTimeChanged = {
          fragment.tempPeriodOfDoingDateFromDateTime = it
          timeClockPickerBottomSheet.element?.dismiss()
          fragment.showPeriodOfDoingDateSelectorBottomSheet()
        },
      )
    timeClockPickerBottomSheet.element?.show(
      fragment
        .requireActivity()
        .supportFragmentManager,
      null,
    )
  }
}
