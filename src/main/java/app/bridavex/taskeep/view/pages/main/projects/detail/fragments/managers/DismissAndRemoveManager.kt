/*
 * Closes the fragment's popup, then has the fragment remove the given manager from its managers
 * list; it serves as a no-argument callback.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.model.ProjectManagerModel

class DismissAndRemoveManager(
    private val fragment: DetailProjectManagersFragment,
    private val model: ProjectManagerModel
) : () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.removeUserFromManagersList(model)
    }
}
