/*
 * Closes the to-date picker held in the shared reference and returns to the last-modified date
 * selector; the reference may still be empty, hence the null-safe call.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet
import kotlin.jvm.internal.Ref

class LastModifiedToDateDismiss(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()

        fragment.showLastModifiedDateSelectorBottomSheet()
    }
}
