/*
 * Dismisses the projects selector sheet held in the shared reference. When the reference is still
 * empty, invoking it does nothing.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import kotlin.jvm.internal.Ref

internal class ProjectsDismissAction(
    private val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>
) : () -> Unit {
    override fun invoke() {
        if (projectsBottomSheet.element != null) {
            projectsBottomSheet.element?.dismiss()
        }
    }
}
