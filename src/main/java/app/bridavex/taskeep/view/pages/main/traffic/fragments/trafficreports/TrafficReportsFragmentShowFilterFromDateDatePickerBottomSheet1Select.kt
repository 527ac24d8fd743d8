/*
 * Confirm callback of the filter's start-time picker: it stores the chosen time in
 * tempFilterDateFromDateTime, closes the picker held in the holder and then reopens the filter
 * sheet.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

internal class TrafficReportsFragmentShowFilterFromDateDatePickerBottomSheet1Select(
    private val fragment: TrafficReportsFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>
): Lambda<Unit>(1), Function1<PersianDate, Unit> {

    override fun invoke(time: PersianDate) {
        fragment.tempFilterDateFromDateTime = time
        timePickerBottomSheet.element?.dismiss()
        fragment.showFilterBottomSheet()
    }
}
