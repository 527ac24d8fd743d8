/*
 * Empties the fragment's temporary contributor list, whichever user is passed, then redraws the
 * contributors views from it.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import app.bridavex.taskeep.model.UserModel

internal class ContributorsSelectorClearAction(
    private val fragment: DetailTaskDashboardFragment
) : (UserModel) -> Unit {
    override fun invoke(user: UserModel) {
        fragment.tempContributorItemList.clear()
        fragment.setupContributorsViews()
    }
}
