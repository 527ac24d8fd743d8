/*
 * Refreshes the header description of the time picker sheet in the shared ref, writing its
 * selected time as a readable duration and using the activity to build the text.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.jvm.internal.Ref

internal class MaxTimeDescriptionUpdater(
  private val timePickerBottomSheet: Ref.ObjectRef<TimePickerBottomSheet?>,
  private val fragment: CreateTaskFragment,
) : Function0<Unit> {
  override fun invoke() {
    val timeSelected = timePickerBottomSheet.element?.timeSelected.orDefault()
    // Nothing is updated when the ref is empty or the sheet has no binding.
    timePickerBottomSheet.element
      ?.binding
      ?.headerSectionParent
      ?.setHeaderDescText(
        timeSelected.convertToReadableTimeDuration(
          fragment.requireActivity(),
        ),
      )
  }
}
