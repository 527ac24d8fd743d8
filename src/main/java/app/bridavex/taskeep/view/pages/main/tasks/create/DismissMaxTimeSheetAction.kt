/*
 * Callback that dismisses whichever time picker sheet the shared ref holds at call time, and does
 * nothing when the ref is empty.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import kotlin.jvm.internal.Ref

internal class DismissMaxTimeSheetAction(
  private val timePickerBottomSheet: Ref.ObjectRef<TimePickerBottomSheet?>,
) : Function0<Unit> {
  override fun invoke() = timePickerBottomSheet.element?.dismiss().let { return@let }
}
