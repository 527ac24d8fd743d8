package app.bridavex.taskeep.view.pages.main.traffic

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

/**
 * Stores the picked "to" time and hands control back to the filter bottom sheet.
 */
class ToDateTimePickedAction(
    private val trafficFragment: TrafficFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>
) : Function1<PersianDate, Unit> {
    /**
     * The time is saved before dismissing, so the filter sheet shown afterwards reads the new
     * value.
     */
    override fun invoke(time: PersianDate) {
        //set selected time to temp date time
        trafficFragment.tempFilterDateToDateTime = time

        //hide time clock picker bottom
        timePickerBottomSheet.element?.dismiss()

        //bring back filter bottom sheet
        trafficFragment.showDownloadBottomSheet()
    }
}
