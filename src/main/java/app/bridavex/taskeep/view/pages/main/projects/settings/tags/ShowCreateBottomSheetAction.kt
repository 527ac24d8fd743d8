/*
 * Zero-argument callback that opens the fragment's create-tag bottom sheet when invoked.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

internal class ShowCreateBottomSheetAction(
	private val fragment: ProjectTagsFragment
) : () -> Unit {
	override fun invoke() {
		fragment.showCreateBottomSheet()
	}
}
