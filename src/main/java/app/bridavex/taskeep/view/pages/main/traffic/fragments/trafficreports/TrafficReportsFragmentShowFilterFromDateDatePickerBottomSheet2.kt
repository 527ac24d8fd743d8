/*
 * Cancel callback of a date picker in the filter flow: it closes the sheet held in the holder and
 * reopens the filter sheet without changing any stored date or time.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class TrafficReportsFragmentShowFilterFromDateDatePickerBottomSheet2(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: TrafficReportsFragment
) :  Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showFilterBottomSheet()
    }
}
