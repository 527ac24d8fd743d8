/*
 * Dismisses the popup before asking the fragment to remove this manager from the managers list.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.model.ProjectManagerModel

class RemoveManagerFromListAction(
    private val fragment: DetailProjectDashboardFragment ,
    private val model: ProjectManagerModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.removeUserFromManagersList(model)
    }
}
