/*
 * A one-argument callback for the "from" time picker that records the picked PersianDate on the
 * traffic fragment, closes the picker held in the shared Ref and reopens the download sheet. The
 * store comes first, so the value is already set when showDownloadBottomSheet runs.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

/**
 * Stores the picked "from" time and hands control back to the filter bottom sheet.
 */
class FromDateTimePickedAction(
    private val trafficFragment: TrafficFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>
) : Function1<PersianDate, Unit> {
    override fun invoke(time: PersianDate) {
        trafficFragment.tempFilterDateFromDateTime = time
        timePickerBottomSheet.element?.dismiss()
        trafficFragment.showDownloadBottomSheet()
    }
}
