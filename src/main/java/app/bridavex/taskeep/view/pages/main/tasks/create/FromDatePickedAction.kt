/*
 * Handles the pick of a start date in the period-of-doing flow: it closes the date sheet, stores
 * the date on the fragment, then opens a clock sheet for the start time. Either clock button
 * dismisses that sheet and reopens the fragment's period-of-doing selector, but only the primary
 * button stores the chosen time.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import app.bridavex.taskeep.R
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

internal class FromDatePickedAction(
  private val datePickerBottomSheet:
    Ref.ObjectRef<DatePickerBottomSheet?>,
  private val fragment: CreateTaskFragment,
) : Function1<PersianDate, Unit> {
  override fun invoke(date: PersianDate) {
    datePickerBottomSheet.element?.dismiss()
    // The date is stored before the clock sheet is built because the sheet's description reads it
    // back from the fragment.
    fragment.tempPeriodOfDoingDateFromDate = date
    // The sheet is held in a ref so that its own callbacks, which are created inside its
    // constructor call, can dismiss it later.
    val timeClockPickerBottomSheet =
      Ref.ObjectRef<TimeClockPickerBottomSheet?>()
    timeClockPickerBottomSheet.element =
      TimeClockPickerBottomSheet(
        titleText = fragment.getString(R.string.str_period_of_doing),
        descText =
          with(MyKotlinExtension) {
            // When the fragment has no binding, the description is null.
            fragment
              .binding
              ?.parent
              ?.context
              ?.createDescForFromDate(
                date = fragment.tempPeriodOfDoingDateFromDate,
                dateForTime = fragment.tempPeriodOfDoingDateFromDateTime,
                calendarType = fragment.sharedPreferences.getCalendarType(),
              )
          },
        showDatePersianDate = fragment.tempPeriodOfDoingDateFromDateTime,
        cancelOnClickCallback = {
          timeClockPickerBottomSheet.element?.dismiss()
          fragment.showPeriodOfDoingDateSelectorBottomSheet()
        },
        primaryOnClickCallback = {
          fragment.tempPeriodOfDoingDateFromDateTime = it
          timeClockPickerBottomSheet.element?.dismiss()
          fragment.showPeriodOfDoingDateSelectorBottomSheet()
        },
      )
    // The sheet is shown on the activity's fragment manager with no tag.
    timeClockPickerBottomSheet.element?.show(
      fragment
        .requireActivity()
        .supportFragmentManager,
      null,
    )
  }
}
