/*
 * Acts as a no-argument callback that reads the date sheet through a shared reference cell, so it
 * sees the sheet assigned after this callback was made. It then closes that sheet and sends the
 * fragment back to its period selector.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes

import app.bridavex.taskeep.model.ExecuteTimeModel
import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

// Going back from the "to" date picker reopens the period selector.
internal class DismissToDatePickerAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: DetailMemberExecuteTimesFragment,
    private val executeTimeModel: ExecuteTimeModel,
) : kotlin.Function0<kotlin.Unit> {
    /**
     * The date sheet is dismissed before the period selector opens, so the two sheets are never
     * shown together.
     */
    override fun invoke() {
        // If the reference cell is still empty, nothing is dismissed, but the period selector
        // still opens.
        datePickerBottomSheet.element?.dismiss()
        // The same model is passed back, so reopening keeps the edit on this execute time.
        fragment.showPeriodOfDoingDateSelectorBottomSheet(executeTimeModel)
    }

}
