/*
 * Flips a config's active state through toggleActiveConfig, with the fourth boolean true and the
 * two before it false, then closes the popup.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.TimeCardConfigModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class ToggleConfigActiveLocationAction(
    private val model: TimeCardConfigModel,
    private val fragment: TrafficSettingsFragment
) : () -> Unit {
    override fun invoke() {
        // Only isActive == true sends false; a null isActive is handled like false, so the config
        // is switched on.
        if (model.isActive == true) {
            fragment.toggleActiveConfig(model.id.orDefault(), false, false, false, true)
        } else {
            fragment.toggleActiveConfig(model.id.orDefault(), true, false, false, true)
        }
        fragment.popupComponent.dismissPopup()
    }

}
