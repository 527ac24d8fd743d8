/*
 * Popup action that closes the menu, copies the chosen priority's title, default flag and color
 * into the fragment's temporary edit fields, and then opens the edit sheet for that priority.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import android.graphics.Color

import app.bridavex.taskeep.model.PriorityModel

import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orDefaultColor

internal class EditPriorityAction(
    private val fragment: ProjectPrioritiesFragment,
    private val priority: PriorityModel
): () -> Unit {

    override fun invoke() {
        fragment.popupComponent.dismissPopup()

        fragment.tempTitle = priority.title.orDefault()
        fragment.tempDefault = priority.isDefault.orDefault()
        // The hex string is parsed with Color.parseColor, and a missing value is first replaced
        // through orDefaultColor.
        fragment.tempColor = Color.parseColor(
            priority.colorHex.orDefaultColor(fragment.requireActivity())
        )
        fragment.showEditBottomSheet(priority)
    }
}
