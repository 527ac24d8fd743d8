/*
 * Callback for a chosen start date in the picker: it keeps the date in tempEditDateFromDate,
 * closes the picker and reopens the date selector sheet for the same time card.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

import saman.zamani.persiandate.PersianDate

internal class EditFromDateSelectedAction constructor(
    private val fragment: TrafficReportsFragment,
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val timeCardId: String
) : (PersianDate) -> Unit {
    override fun invoke(date: PersianDate) {
        fragment.tempEditDateFromDate = date
        datePickerBottomSheet.element?.dismiss()

        fragment.showEditDateSelectorBottomSheet(timeCardId)
    }
}
