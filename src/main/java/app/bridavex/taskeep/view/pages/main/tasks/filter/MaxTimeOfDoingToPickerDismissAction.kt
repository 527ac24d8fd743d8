/*
 * Closes the maximum time-of-doing picker and reopens the fragment's own selector sheet for that
 * filter.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import kotlin.jvm.internal.Ref

class MaxTimeOfDoingToPickerDismissAction internal constructor(
    private val fragment: FilterTaskFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimePickerBottomSheet?>
) : Function0<Unit> {

    override operator fun invoke() {
        // The dismiss is skipped when the reference is empty, but the selector still opens.
        timePickerBottomSheet.element?.dismiss()

        fragment.showMaxTimeOfDoingTimeSelectorBottomSheet()
    }
}
