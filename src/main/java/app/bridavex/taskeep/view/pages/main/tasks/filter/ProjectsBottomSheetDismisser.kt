package app.bridavex.taskeep.view.pages.main.tasks.filter

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import kotlin.jvm.internal.Ref

/**
 * Closes the projects sheet only if it was created, so a null Ref does nothing.
 */
internal class ProjectsBottomSheetDismisser(
    private val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>
) : Function0<Unit> {
    override fun invoke() {
            if (projectsBottomSheet.element != null) {
                projectsBottomSheet.element?.dismiss()
            }
    }
}
