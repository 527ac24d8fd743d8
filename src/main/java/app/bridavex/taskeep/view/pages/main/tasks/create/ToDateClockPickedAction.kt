/*
 * Confirm callback for the end-time clock sheet: it saves the picked value as the fragment's end
 * date-time, dismisses the sheet and reopens the period-of-doing selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

internal class ToDateClockPickedAction(
  private val fragment: CreateTaskFragment,
  private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>,
) : Function1<PersianDate, Unit> {
  override fun invoke(time: PersianDate) = run {
    // The value is stored before the dismiss, so it is kept even when the ref is empty.
    fragment.tempPeriodOfDoingDateToDateTime = time
    timePickerBottomSheet.element?.dismiss()
    fragment.showPeriodOfDoingDateSelectorBottomSheet()
  }
}
