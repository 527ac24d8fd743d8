/*
 * Handles a picked start time for a daily leave: it stores the time, closes the time picker and
 * reopens the daily date selector.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class FromDateTimePicked(
    private val fragment: SubmitWorkLeaveFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet>
) : (PersianDate) -> Unit {
    override fun invoke(time: PersianDate) {
        // This writes the temp field, while submit reads periodOfTimeOffDateFromDateTime.
        fragment.tempPeriodOfTimeOffDateFromDateTime = time

        timePickerBottomSheet.element?.dismiss()

        fragment.showDailyDateSelectorBottomSheet()
    }
}
