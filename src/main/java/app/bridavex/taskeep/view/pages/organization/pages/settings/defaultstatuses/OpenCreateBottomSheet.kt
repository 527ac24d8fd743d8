/*
 * Serves as a no-argument callback that, when invoked, has the fragment show its create bottom
 * sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

class OpenCreateBottomSheet(val fragment: OrganizationDefaultStatusesFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.showCreateBottomSheet()
    }
}
