/*
 * Callback that dismisses the date picker held in the shared reference, then returns to the
 * fragment's period selector.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import app.bridavex.taskeep.model.ExecuteTimeModel

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

class ToDateDismissAndShowSelectorAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet?>,
    private val fragment: DetailTaskExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel,
    ) :
    () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()
        // The selector reopens with the same model this action was built with.
        fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
    }
}
