/*
 * Deletes the selected time card config with only the third boolean of deleteTimeCardConfig set to
 * true, after two false flags, then closes the fragment's popup.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.TimeCardConfigModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class DeleteLocationConfigAction(
    private val fragment: TrafficSettingsFragment,
    private val model: TimeCardConfigModel
) : () -> Unit {
    override fun invoke() {
        fragment.deleteTimeCardConfig(model.id.orDefault(), false, false, true)
        fragment.popupComponent.dismissPopup()
    }

}
