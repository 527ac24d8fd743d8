/*
 * Closes the open popup first and then asks the dashboard fragment to delete the given manager
 * from the project.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.model.ProjectManagerModel

class DeleteManagerFromProjectAction(
    private val fragment: DetailProjectDashboardFragment ,
    private val model: ProjectManagerModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.deleteManagerFromProject(model)
    }
}
