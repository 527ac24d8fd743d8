/*
 * Zero-argument callback that opens the fragment's edit bottom sheet for the tag model it was
 * constructed with.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import app.bridavex.taskeep.model.LabelTagModel

internal class ShowEditBottomSheetAction(
	private val fragment: ProjectTagsFragment,
	private val tagModel: LabelTagModel,
) : () -> Unit {
	override fun invoke() {
		fragment.showEditBottomSheet(tagModel)
	}
}
