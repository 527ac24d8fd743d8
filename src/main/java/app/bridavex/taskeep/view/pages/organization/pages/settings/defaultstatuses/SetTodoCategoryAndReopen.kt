package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.constant.DoneStatusType

class SetTodoCategoryAndReopen(private val fragment: OrganizationDefaultStatusesFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.setTempCategory(DoneStatusType.TODO)
        fragment.showCreateBottomSheet()
    }
}
