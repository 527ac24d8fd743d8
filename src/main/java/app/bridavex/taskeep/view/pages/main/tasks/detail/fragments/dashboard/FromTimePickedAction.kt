/*
 * Confirm callback for the start-time sheet: stores the picked time, closes the sheet and returns
 * to the period selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import ir.bridavex.standardcomponent.bottomsheet.timepicker.TimeClockPickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

class FromTimePickedAction(
    private val fragment: DetailTaskDashboardFragment,
    private val timePickerBottomSheet: Ref.ObjectRef<TimeClockPickerBottomSheet>,
) : Function1<PersianDate, Unit> {

    override fun invoke(time: PersianDate) {
        // Saved before the selector is reopened, so the new time is already in place when that
        // method runs.
        fragment.tempPeriodOfDoingDateFromDateTime = time
        timePickerBottomSheet.element?.dismiss()
        fragment.showPeriodOfDoingDateSelectorBottomSheet()
    }
}
