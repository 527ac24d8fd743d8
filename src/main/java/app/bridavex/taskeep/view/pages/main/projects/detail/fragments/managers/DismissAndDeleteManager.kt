/*
 * Closes the fragment's popup, then has the fragment delete the given manager from the project; it
 * serves as a no-argument callback.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.model.ProjectManagerModel

class DismissAndDeleteManager(
    private val fragment: DetailProjectManagersFragment,
    private val model: ProjectManagerModel
) : () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.deleteManagerFromProject(model)
    }
}
