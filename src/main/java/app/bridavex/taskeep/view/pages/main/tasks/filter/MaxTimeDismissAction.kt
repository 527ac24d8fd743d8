/*
 * Callback that dismisses the referenced time picker, if one is set, then asks the fragment to
 * show its max-time selector sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimePickerBottomSheet

import kotlin.jvm.internal.Ref

internal class MaxTimeDismissAction(
    private val timePickerBottomSheet: Ref.ObjectRef<TimePickerBottomSheet>,
    private val fragment: FilterTaskFragment
): () -> Unit {
    override fun invoke() {
        timePickerBottomSheet.element?.dismiss()
        fragment.showMaxTimeOfDoingTimeSelectorBottomSheet()
    }

}
