/*
 * Wraps the fragment's create-cost sheet as a no-argument function, for callers that take () ->
 * Unit.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

internal class CreateCostSheetAction(
    private val fragment: OrganizationCostsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showCreateBottomSheet()
    }
}
