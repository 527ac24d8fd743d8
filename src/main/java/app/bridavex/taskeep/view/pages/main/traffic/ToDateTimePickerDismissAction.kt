/*
 * Closes the to-time picker on cancel and reopens the filter bottom sheet without changing
 * tempFilterDateToDateTime; the to-date stored earlier stays as it is.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

class ToDateTimePickerDismissAction(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>,
    private val trafficFragment: TrafficFragment
) : Function0<Unit> {
    override fun invoke() {
        //hide time clock picker bottom sheet
        timePickerBottomSheet.element?.dismiss()

        //show filter dialog again
        trafficFragment.showDownloadBottomSheet()
    }
}
