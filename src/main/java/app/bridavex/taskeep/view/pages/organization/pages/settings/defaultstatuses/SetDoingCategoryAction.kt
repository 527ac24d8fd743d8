/*
 * A callback that records DOING as the fragment's pending category, then reopens the edit sheet
 * for the same status it was built with.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.model.StatusModel

class SetDoingCategoryAction(private val fragment: OrganizationDefaultStatusesFragment, private val statusModel: StatusModel) : () -> Unit {
    override fun invoke() {
        fragment.setTempCategory(DoneStatusType.DOING)
        fragment.showEditBottomSheet(statusModel)
    }
}
