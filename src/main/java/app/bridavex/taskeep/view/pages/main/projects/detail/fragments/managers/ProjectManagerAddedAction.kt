/*
 * Reacts to an added project manager by clearing the cached manager list and reloading all
 * managers without paging.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import app.bridavex.taskeep.model.UserModel

internal class ProjectManagerAddedAction(
    private val fragment: DetailProjectManagersFragment,
) : (UserModel) -> Unit {
    override fun invoke(user: UserModel) {
        fragment.tempProjectManagersItemList.clear()
        fragment.projectViewModel.fetchAllProjectManagersWithoutPaging = true
        fragment.setupManagersData()
    }
}
