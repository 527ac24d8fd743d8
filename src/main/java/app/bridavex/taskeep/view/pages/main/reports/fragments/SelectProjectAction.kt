/*
 * Applies a project choice: stores it on the report ViewModel, resets loaded data and search text,
 * refreshes selection state, then closes the sheet.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import app.bridavex.taskeep.model.ProjectModel

internal class SelectProjectAction(
    private val fragment: ProjectsReportsFragment,
    private val project: ProjectModel,
) : () -> Unit {

    override fun invoke() {
        fragment.reportViewModel.selectedProject = project
        fragment.reportViewModel.resetAllData()
        fragment.searchText = null
        fragment.checkSelectProjectState()
        fragment.projectsBottomSheet?.dismiss()
    }

}
