/*
 * Handles a project picked in the filter sheet by passing it to the fragment's project-filter
 * handler, then closing the sheet.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import app.bridavex.taskeep.model.ProjectModel
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet
import kotlin.jvm.internal.Ref

class ProjectFilterSelectAction(private val fragment: AllTasksFragment, private val filterBottomSheet: Ref.ObjectRef<FilterBottomSheet?>): (ProjectModel) -> Unit {
    override fun invoke(project: ProjectModel) {
        fragment.clickOnProjectForFilter(project)
        // The reference may hold null, in which case nothing is dismissed.
        filterBottomSheet.element?.dismiss()
    }
}
