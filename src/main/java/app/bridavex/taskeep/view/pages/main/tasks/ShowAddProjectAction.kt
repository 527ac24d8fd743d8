/*
 * Callback that closes the project picker, if the Ref holds one, and then opens the fragment's
 * add-project bottom sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet

import kotlin.jvm.internal.Ref

class ShowAddProjectAction(
    val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet>,
    val fragment: AllTasksFragment
) : () -> Unit {
    override fun invoke() {
        projectsBottomSheet.element?.dismiss()
        fragment.showAddProjectBottomSheet()
    }
}
