/*
 * Confirm callback of the end-time clock picker: stores the picked value as the fragment's end
 * time, closes the sheet through the shared reference and reopens the daily date selector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

internal class ToDateTimePickedHandler(
    private val fragment: SubmitWorkLeaveFragment, private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet?>
) : Function1<PersianDate, Unit> {
    override fun invoke(time: PersianDate) {

        // Only the time field is written; the end date keeps the value set when the date was
        // picked.
        fragment.tempPeriodOfTimeOffDateToDateTime = time
        timePickerBottomSheet.element?.dismiss()
        fragment.showDailyDateSelectorBottomSheet()
    }
}
