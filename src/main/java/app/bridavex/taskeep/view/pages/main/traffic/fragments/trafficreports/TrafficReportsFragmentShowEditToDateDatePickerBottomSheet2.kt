/*
 * Closes the time picker held in the shared holder and reopens the edit date selector for
 * timeCardId without storing a time, so cancelling returns to the selector with earlier values
 * kept.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class TrafficReportsFragmentShowEditToDateDatePickerBottomSheet2(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>,
    private val fragment: TrafficReportsFragment,
    private val timeCardId: String
) :  Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        timePickerBottomSheet.element?.dismiss()
        fragment.showEditDateSelectorBottomSheet(timeCardId)
    }
}
