/*
 * A callback that reopens the edit sheet for the status it was built with. It leaves the pending
 * values untouched.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.model.StatusModel

class ReturnToEditStatusAction(private val fragment: OrganizationDefaultStatusesFragment, private val statusModel: StatusModel) : () -> Unit {
    override fun invoke() {
        fragment.showEditBottomSheet(
            statusModel
        )
    }
}
