/*
 * Callback that closes the shared date picker, if one is set, and reopens the fragment's period
 * selector for the same execute-time model.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import app.bridavex.taskeep.model.ExecuteTimeModel

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

class FromDateDismissAndShowSelectorAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: DetailTaskExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel,
) :
    () -> Unit {
    override fun invoke() {
        // The reference is read at call time, so null skips the dismiss.
        datePickerBottomSheet.element?.dismiss()
        fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
    }
}
