package app.bridavex.taskeep.view.pages.main.calendar

import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet

import kotlin.jvm.internal.Ref

/**
 * Function object used as the selector's action, returning the user from the project list to the
 * create task sheet.
 */
internal class ProjectsBottomSheetCreateTask(
    private val projectsBottomSheet: Ref.ObjectRef<SecondItemSelectorBottomSheet?>,
    private val fragment: CalendarFragment
) : () -> Unit {
    // action when user click on button it will show create task bottomSheet
    override fun invoke() {
        // Dismiss runs only when the selector exists. The create task sheet is shown in either
        // case.
        if (projectsBottomSheet.element != null) {
            projectsBottomSheet.element?.dismiss()
        }
        fragment.showCreateTaskBottomSheet()
    }
}
