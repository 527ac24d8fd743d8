/*
 * Acts as a zero-argument function so it can serve as a popup click callback; each call overwrites
 * the draft fields, so an abandoned earlier edit does not carry over.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import android.graphics.Color
import app.bridavex.taskeep.model.LabelTagModel
import ir.bridavex.standardcomponent.utils.orDefaultColor

/**
 * Popup "edit" entry: closes the popup, starts the draft from the tag's stored title and colour,
 * then opens the edit sheet.
 */
internal class EditTagMenuAction(
    private val fragment: OrganizationCommonTagsFragment,
    private val model: LabelTagModel
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.tempTitle = model.title
        // Color.parseColor throws IllegalArgumentException if the resolved string is not a valid
        // colour.
        fragment.tempColor = Color.parseColor(model.colorHex.orDefaultColor(fragment.requireActivity()))
        fragment.showEditBottomSheet(model)
    }
}
