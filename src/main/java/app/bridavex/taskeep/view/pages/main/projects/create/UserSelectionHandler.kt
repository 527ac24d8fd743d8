/*
 * Handles a picked user by adding them as a manager to the view model's temporary managements
 * list. The user is granted every role currently cached in the fragment, and the managements list
 * is then redrawn.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import app.bridavex.taskeep.model.ProjectManagerModel
import app.bridavex.taskeep.model.UserModel

import ir.bridavex.standardcomponent.utils.orDefault

internal class UserSelectionHandler(
    private val fragment: CreateProjectManagementsFragment,
) : (UserModel) -> Unit {
    override fun invoke(user: UserModel) {
        // The temporary selection is cleared first, so the next selector opening starts with
        // nothing marked.
        fragment.tempProjectManagerItemList.clear()
        fragment.projectViewModel.tempManagementsList.add(
            ProjectManagerModel(
                memberId = user.id,
                memberFullName = user.fullName,
                memberProfileImgUrl = user.profileImgUrl,
                roles = ArrayList(
                    fragment.allRolesList.map { it.type.orDefault() }
                ),
                rolesNames = ArrayList(
                    fragment.allRolesList.map { it.title.orDefault() }
                )
            )
        )
        fragment.setupManagementsRV()
    }
}
