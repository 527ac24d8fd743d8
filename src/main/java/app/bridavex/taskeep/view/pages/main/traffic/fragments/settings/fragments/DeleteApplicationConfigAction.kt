/*
 * Deletes the selected time card config and closes the popup. Only the first boolean of
 * deleteTimeCardConfig is set here, unlike the IP and location delete actions.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.TimeCardConfigModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class DeleteApplicationConfigAction(
    private val fragment: TrafficSettingsFragment,
    private val model: TimeCardConfigModel
) : () -> Unit {
    override fun invoke() {
        fragment.deleteTimeCardConfig(model.id.orDefault(), true)
        fragment.popupComponent.dismissPopup()
    }
}
