/*
 * Callback that reopens the create-status sheet on the fragment without storing any value.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

class ReopenCreateSheetAfterCategory(private val fragment: OrganizationDefaultStatusesFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.showCreateBottomSheet()
    }
}
