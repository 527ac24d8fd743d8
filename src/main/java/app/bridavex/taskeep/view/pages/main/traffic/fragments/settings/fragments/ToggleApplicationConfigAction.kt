/*
 * Flips a config's active state through toggleActiveConfig, with the second boolean set to true,
 * then closes the popup.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.TimeCardConfigModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class ToggleApplicationConfigAction(
    private val model: TimeCardConfigModel,
    private val fragment: TrafficSettingsFragment
) : () -> Unit {
    override fun invoke() {
        // A null isActive counts as inactive, so a config with isActive null is sent true, which
        // switches it on.
        if (model.isActive == true) {
            fragment.toggleActiveConfig(model.id.orDefault(), false, true)

        } else {
            fragment.toggleActiveConfig(model.id.orDefault(), true, true)

        }
        fragment.popupComponent.dismissPopup()

    }

}
