/*
 * Callback for closing the start-date picker without a choice: it dismisses the picker and reopens
 * the date selector sheet for the same time card.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

internal class EditFromDateDismissAction constructor(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: TrafficReportsFragment,
    private val timeCardId: String
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()

        fragment.showEditDateSelectorBottomSheet(timeCardId)
    }
}
