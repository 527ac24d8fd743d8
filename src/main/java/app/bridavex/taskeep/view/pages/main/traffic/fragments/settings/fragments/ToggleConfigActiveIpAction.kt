/*
 * Flips a config's active state through toggleActiveConfig, with the third boolean true and the
 * second false, then closes the popup.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.TimeCardConfigModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class ToggleConfigActiveIpAction(
    private val model: TimeCardConfigModel,
    private val fragment: TrafficSettingsFragment
) : () -> Unit {
    override fun invoke() {
        // Active configs are sent false; configs whose isActive is false or null are sent true.
        if (model.isActive == true) {
            fragment.toggleActiveConfig(model.id.orDefault(), false, false, true)
        } else {
            fragment.toggleActiveConfig(model.id.orDefault(), true, false, true)
        }
        fragment.popupComponent.dismissPopup()
    }

}
