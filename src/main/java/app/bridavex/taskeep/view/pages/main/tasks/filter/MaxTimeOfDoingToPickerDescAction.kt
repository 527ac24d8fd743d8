/*
 * Writes the maximum time-of-doing picker's current selection, as a readable duration, into that
 * sheet's header description. The selection falls back to its default value when the sheet or its
 * selected time is null.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault
import kotlin.jvm.internal.Ref

class MaxTimeOfDoingToPickerDescAction internal constructor(
    private val fragment: FilterTaskFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimePickerBottomSheet?>
) : Function0<Unit> {

    override operator fun invoke() {
        // If the sheet reference is still empty, the safe-call chain stops before any text is set.
        // `requireActivity()` throws if the fragment has no activity.
        timePickerBottomSheet.element?.timeSelected.orDefault()
            .run {
                timePickerBottomSheet.element?.binding
                    ?.headerSectionParent
                    ?.setHeaderDescText(
                        convertToReadableTimeDuration(fragment.requireActivity())
                    )
            }
    }
}
