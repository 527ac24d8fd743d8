/*
 * Wraps showCreateBottomSheet as a no-argument function object so it can be passed as a callback.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

internal class ShowCreateBottomSheetAction(private val fragment: OrganizationCommonTagsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.showCreateBottomSheet()
    }
}
