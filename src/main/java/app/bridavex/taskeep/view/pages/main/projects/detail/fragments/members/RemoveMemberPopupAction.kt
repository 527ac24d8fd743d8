/*
 * Handles the remove option of a member's popup menu by closing the popup first and then passing
 * the member to the fragment's delete flow.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import app.bridavex.taskeep.model.ProjectMemberModel

class RemoveMemberPopupAction(
    private val fragment: DetailProjectMembersFragment,
    private val member: ProjectMemberModel,
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.deleteMemberFromProject(member)
    }
}
