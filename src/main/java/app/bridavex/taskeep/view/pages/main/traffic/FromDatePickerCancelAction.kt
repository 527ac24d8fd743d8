/*
 * Closes the from-date picker on cancel and reopens the filter bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

/**
 * Read through a Ref, so the sheet may be assigned after this action is created.
 */
class FromDatePickerCancelAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val trafficFragment: TrafficFragment
) : Function0<Unit> {
    override fun invoke() {

        //hide dialog
        datePickerBottomSheet.element?.dismiss()

        //show filter bottom sheet
        trafficFragment.showDownloadBottomSheet()
    }
}
