/*
 * Closes the clock picker held in the shared holder and reopens the fragment's period selector for
 * the same execute time, so leaving the time step returns to that selector.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import app.bridavex.taskeep.model.ExecuteTimeModel

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

class DismissToDateTimePickerAction(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet>,
    private val fragment: DetailMemberExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel
) : () -> Unit {
    override fun invoke() {
        // An empty holder skips the dismiss but still reopens the selector.
        timePickerBottomSheet.element?.dismiss()
        fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
    }
}
