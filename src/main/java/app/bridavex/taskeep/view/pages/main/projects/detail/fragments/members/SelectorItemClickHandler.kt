/*
 * On a user click, it ignores the clicked user, clears the temporary contributor list and reloads
 * member data with the no-paging flag set.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import app.bridavex.taskeep.model.UserModel

internal class SelectorItemClickHandler(private val fragment: DetailProjectMembersFragment) :
    (UserModel) -> Unit {
    override fun invoke(user: UserModel) {
        fragment.tempProjectContributorItemList.clear()
        fragment.projectViewModel.fetchAllProjectMembersWithoutPaging = true
        fragment.setupMembersData()
    }
}
