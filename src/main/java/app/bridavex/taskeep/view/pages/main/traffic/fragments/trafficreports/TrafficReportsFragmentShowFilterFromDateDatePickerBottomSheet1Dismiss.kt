/*
 * Cancel callback of the filter's start-time picker: it closes the sheet in the holder and reopens
 * the filter sheet, leaving tempFilterDateFromDateTime as it was and keeping the newly stored
 * date.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class TrafficReportsFragmentShowFilterFromDateDatePickerBottomSheet1Dismiss(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>,
    private val fragment: TrafficReportsFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        timePickerBottomSheet.element?.dismiss()
        fragment.showFilterBottomSheet()
    }
}
