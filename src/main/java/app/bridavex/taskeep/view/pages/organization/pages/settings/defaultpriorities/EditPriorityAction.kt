/*
 * Menu action for editing a priority: closes the popup, copies the model's title, default flag and
 * color into the fragment's temporary fields, then opens the edit sheet.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import android.graphics.Color

import app.bridavex.taskeep.model.PriorityModel

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor

class EditPriorityAction(
    private val fragment: OrganizationDefaultPrioritiesFragment,
    private val model: PriorityModel,
) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.tempTitle = model.title.orDefault()
        fragment.tempDefault = model.isDefault.orDefault()
        // Color.parseColor throws IllegalArgumentException when the hex string, or the fallback
        // from orDefaultColor, cannot be parsed.
        fragment.tempColor = Color.parseColor(model.colorHex.orDefaultColor(fragment.requireActivity()))
        fragment.showEditBottomSheet(model)
    }
}
