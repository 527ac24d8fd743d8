/*
 * A no-argument callback for the "from" time picker: it dismisses whatever picker the shared Ref
 * holds, then reopens the traffic fragment's download sheet; if the holder is empty, only the
 * reopen happens.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

/**
 * Dismissing the "from" time picker without a pick leaves the previous "from" time unchanged and
 * returns to the filter sheet.
 */
class FromDateTimeDismissAction(
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>,
    private val trafficFragment: TrafficFragment
) : Function0<Unit> {
    override fun invoke() {
        timePickerBottomSheet.element?.dismiss()
        trafficFragment.showDownloadBottomSheet()
    }
}
