/*
 * Callback for picking the DOING category: it stores DoneStatusType.DOING as the fragment's
 * temporary category, then reopens the create-status sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import app.bridavex.taskeep.constant.DoneStatusType

class SetDoingCategoryAndReopen(private val fragment: OrganizationDefaultStatusesFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.setTempCategory(DoneStatusType.DOING)
        fragment.showCreateBottomSheet()
    }
}
