/*
 * A callback that sets DONE as the pending category on the fragment before it reopens the edit
 * sheet for its status.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.model.StatusModel

class SetDoneCategoryAction(private val fragment: OrganizationDefaultStatusesFragment, private val statusModel: StatusModel) : () -> Unit {
    override fun invoke() {
        fragment.setTempCategory(DoneStatusType.DONE)
        fragment.showEditBottomSheet(statusModel)
    }
}
