/*
 * A callback that opens the edit sheet for the status it was built with, and sets no pending
 * values.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.model.StatusModel

class ShowEditStatusAction(private val fragment: OrganizationDefaultStatusesFragment, private val statusModel: StatusModel) : () -> Unit {
    override fun invoke() {
        fragment.showEditBottomSheet(statusModel)
    }
}
