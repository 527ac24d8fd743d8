/*
 * A function object that opens the given fragment's create-priority bottom sheet when invoked.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

internal class ShowCreateSheetLambda(
    private val fragment: OrganizationDefaultPrioritiesFragment,
) : () -> Unit {
    override fun invoke() = fragment.showCreateBottomSheet()
}
