/*
 * Callback that closes the project picker, when the Ref holds one, and returns the user to the
 * fragment's create-task bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet

import kotlin.jvm.internal.Ref

class ShowCreateTaskAction(
    val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet>,
    val fragment: AllTasksFragment
) : () -> Unit {
    override fun invoke() {
        projectsBottomSheet.element?.dismiss()
        fragment.showCreateTaskBottomSheet()
    }
}
