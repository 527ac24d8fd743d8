/*
 * Callback that reads the duration chosen in the referenced time picker and writes it, as readable
 * text, into that picker's header description.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet
import ir.bridavex.standardcomponent.utils.convertToReadableTimeDuration
import ir.bridavex.standardcomponent.utils.orDefault

import kotlin.jvm.internal.Ref

internal class MaxTimeHeaderUpdater(
    private val timePickerBottomSheet: Ref.ObjectRef<TimePickerBottomSheet>,
    private val fragment: FilterTaskFragment
): () -> Unit {
    override fun invoke() {
        val duration = timePickerBottomSheet.element?.timeSelected.orDefault()
        // Safe calls skip the update when the sheet, its binding or its header section is absent.
        timePickerBottomSheet.element?.binding?.headerSectionParent?.setHeaderDescText(
            duration.convertToReadableTimeDuration(fragment.requireActivity())
        )
    }

}
