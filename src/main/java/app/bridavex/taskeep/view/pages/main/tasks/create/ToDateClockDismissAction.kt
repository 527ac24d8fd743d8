/*
 * Cancel callback for the end-time clock sheet: it dismisses the sheet in the shared ref and
 * reopens the fragment's period-of-doing selector without changing any stored time.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.jvm.internal.Ref

internal class ToDateClockDismissAction(
  private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>,
  private val fragment: CreateTaskFragment,
) : Function0<Unit> {
  override fun invoke() = run {
    timePickerBottomSheet.element?.dismiss()
    fragment.showPeriodOfDoingDateSelectorBottomSheet()
  }
}
