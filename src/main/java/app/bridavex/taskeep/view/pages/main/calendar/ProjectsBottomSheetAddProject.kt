/*
 * As a click action, it closes the projects selector if one has been assigned, then opens the
 * add-project sheet on the given fragment.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet

import kotlin.jvm.internal.Ref

internal class ProjectsBottomSheetAddProject(
    private val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>,
    private val fragment: CalendarFragment
) : () -> Unit {
    // dismisses the projects bottomSheet and opens the add project bottomSheet
    override fun invoke() {
        if (projectsBottomSheet.element != null) {
            projectsBottomSheet.element?.dismiss()
        }
        fragment.showAddProjectBottomSheet()
    }
}
