package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import app.bridavex.taskeep.model.LabelTagModel

// Reopens the edit sheet for the given tag.
class ReopenEditTagSheetAction(private val fragment: OrganizationCommonTagsFragment, private val tagModel: LabelTagModel) : Function0<Unit> {
    override fun invoke() {
        // The tag model captured at construction is passed unchanged, so the sheet reopens for
        // that same tag.
        fragment.showEditBottomSheet(tagModel)
    }
}
