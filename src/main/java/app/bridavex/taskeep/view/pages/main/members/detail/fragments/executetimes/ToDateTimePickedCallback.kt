/*
 * Handles a picked end time by storing it on the fragment, closing the clock picker from the
 * shared holder and reopening the period selector for the same execute time.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import app.bridavex.taskeep.model.ExecuteTimeModel

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class ToDateTimePickedCallback(
    private val fragment: DetailMemberExecuteTimesFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet>,
    private val executeTimeModel: ExecuteTimeModel
) : (PersianDate) -> Unit {
    override fun invoke(selectedTime: PersianDate) {
        // The time is stored before the selector reopens, so the selector can read the new value
        // from the fragment.
        fragment.tempPeriodOfDoingDateToDateTime = selectedTime
        timePickerBottomSheet.element?.dismiss()
        fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
    }
}
