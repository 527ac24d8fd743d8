/*
 * Closes the projects selector sheet if the shared reference holds one, then opens the fragment's
 * add-project sheet. An empty reference only skips the close.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import kotlin.jvm.internal.Ref

internal class ProjectsAddAction(
    private val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>,
    private val fragment: CreateTaskFragment
) : () -> Unit {
    override fun invoke() {
        if (projectsBottomSheet.element != null) {
            projectsBottomSheet.element?.dismiss()
        }

        fragment.showAddProjectBottomSheet()
    }
}
