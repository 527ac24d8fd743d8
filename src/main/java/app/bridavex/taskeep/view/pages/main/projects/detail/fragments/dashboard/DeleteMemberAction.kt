/*
 * Closes the dashboard fragment's popup, then asks the fragment to remove the member this callback
 * was built with.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.model.ProjectMemberModel

internal class DeleteMemberAction(
    private val fragment: DetailProjectDashboardFragment,
    private val member: ProjectMemberModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.deleteMemberFromProject(member)
    }
}
