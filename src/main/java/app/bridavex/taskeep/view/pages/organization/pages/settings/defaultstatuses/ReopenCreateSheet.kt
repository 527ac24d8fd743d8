/*
 * Click callback that reopens the create-status sheet on the fragment.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

class ReopenCreateSheet(private val fragment: OrganizationDefaultStatusesFragment) : () -> kotlin.Unit {

    override fun invoke() {
        fragment.showCreateBottomSheet()
    }
}
