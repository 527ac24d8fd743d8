/*
 * A callback that dismisses the add-item sheet in the shared reference, if there is one, and then
 * opens the create-task sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.view.bottomsheets.addnewitem.AddNewItemBottomSheet
import kotlin.jvm.internal.Ref

internal class AllTasksFragmentShowAddProjectBottomSheet1(
    private val addNewItemBottomSheet: Ref.ObjectRef<AddNewItemBottomSheet>,
    private val fragment: AllTasksFragment
) : () -> Unit {
    override fun invoke() {
        // The reference may be empty; the create-task sheet opens either way.
        if (addNewItemBottomSheet.element != null)
            addNewItemBottomSheet.element?.dismiss()
        fragment.showCreateTaskBottomSheet()
    }
}
