/*
 * Wraps the fragment's create-sheet opener as a no-argument function for use as a callback.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

internal class CreateBottomSheetAction(
    private val fragment: OrganizationDefaultPrioritiesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showCreateBottomSheet()
    }
}
