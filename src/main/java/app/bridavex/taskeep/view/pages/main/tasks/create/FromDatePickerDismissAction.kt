/*
 * Dismiss callback for the start-date picker: it closes the sheet held by the shared ref and
 * returns the user to the fragment's period-of-doing selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

internal class FromDatePickerDismissAction(
  private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
  private val fragment: CreateTaskFragment,
) : Function0<Unit> {
  override fun invoke() = run {
    datePickerBottomSheet.element?.dismiss()
    fragment.showPeriodOfDoingDateSelectorBottomSheet()
  }
}
