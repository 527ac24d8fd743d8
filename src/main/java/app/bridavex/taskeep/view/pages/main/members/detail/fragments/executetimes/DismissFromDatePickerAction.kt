/*
 * Closes the date picker held in the shared holder and reopens the fragment's period selector for
 * the same execute time, returning the user to that selector.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import app.bridavex.taskeep.model.ExecuteTimeModel

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

class DismissFromDatePickerAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: DetailMemberExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel
) : () -> Unit {
    override fun invoke() {
        // The holder may still be empty, in which case only the selector reopens.
        datePickerBottomSheet.element?.dismiss()
        fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
    }
}
