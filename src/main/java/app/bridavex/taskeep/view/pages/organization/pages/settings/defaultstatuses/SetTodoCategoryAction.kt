package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.constant.DoneStatusType
import app.bridavex.taskeep.model.StatusModel

class SetTodoCategoryAction(private val fragment: OrganizationDefaultStatusesFragment, private val statusModel: StatusModel) : () -> Unit {
    override fun invoke() {
        fragment.setTempCategory(DoneStatusType.TODO)
        fragment.showEditBottomSheet(statusModel)
    }
}
