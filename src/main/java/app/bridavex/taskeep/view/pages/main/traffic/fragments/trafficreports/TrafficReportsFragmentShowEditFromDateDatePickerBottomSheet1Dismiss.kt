/*
 * Cancel callback of the start-date picker in the edit flow: it closes the sheet held in the
 * holder and reopens the edit date selector for the same timeCardId, leaving tempEditDateFromDate
 * unchanged.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class TrafficReportsFragmentShowEditFromDateDatePickerBottomSheet1Dismiss(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: TrafficReportsFragment,
    private val timeCardId: String
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showEditDateSelectorBottomSheet(timeCardId)
    }
}
