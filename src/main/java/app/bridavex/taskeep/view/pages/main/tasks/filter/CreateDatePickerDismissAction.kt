/*
 * Dismisses the held date picker and returns to the fragment's create date selector sheet; the
 * picker is read through a reference so it can be assigned after this action is built.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.datepicker.DatePickerBottomSheet

import kotlin.jvm.internal.Ref

internal data class CreateDatePickerDismissAction(
    private val datePickerBottomSheet: Ref.ObjectRef<DatePickerBottomSheet>,
    private val fragment: FilterTaskFragment
) : () -> Unit {
    override fun invoke() {
        datePickerBottomSheet.element?.dismiss()

        fragment.showCreateDateSelectorBottomSheet()
    }
}
