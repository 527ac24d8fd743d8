/*
 * Handles a click on a manager item with a body that does no work.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.model.ProjectManagerModel

object ManagerItemClickAction : (ProjectManagerModel) -> Unit {
    override fun invoke(manager: ProjectManagerModel) {

    }
}
