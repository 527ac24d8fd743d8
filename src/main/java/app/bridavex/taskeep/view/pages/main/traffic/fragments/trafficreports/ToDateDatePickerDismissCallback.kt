/*
 * Closes the end date picker if one is held and returns to the filter bottom sheet without
 * changing any stored filter value.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

class ToDateDatePickerDismissCallback(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: TrafficReportsFragment
) : () -> Unit {

    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        fragment.showFilterBottomSheet()
    }
}
