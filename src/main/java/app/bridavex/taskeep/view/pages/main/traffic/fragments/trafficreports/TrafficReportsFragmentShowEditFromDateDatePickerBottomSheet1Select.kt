/*
 * Confirm callback of the start-date picker in the edit flow: it stores the chosen date in
 * tempEditDateFromDate, closes the picker and then reopens the edit date selector for the same
 * timeCardId.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import saman.zamani.persiandate.PersianDate

internal class TrafficReportsFragmentShowEditFromDateDatePickerBottomSheet1Select(
    private val fragment: TrafficReportsFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val timeCardId: String
) : Lambda<Unit>(1), Function1<PersianDate, Unit> {

    override fun invoke(date: PersianDate) {
        fragment.tempEditDateFromDate = date
        datePickerBottomSheet.element?.dismiss()
        fragment.showEditDateSelectorBottomSheet(timeCardId)
    }
}
