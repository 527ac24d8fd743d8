/*
 * Deletes the selected time card config with deleteTimeCardConfig's first boolean false and its
 * second true, then closes the fragment's popup.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import app.bridavex.taskeep.model.TimeCardConfigModel
import ir.bridavex.standardcomponent.utils.orDefault

internal class DeleteIpConfigAction(
    private val fragment: TrafficSettingsFragment,
    private val model: TimeCardConfigModel
) : () -> Unit {
    override fun invoke() {
        fragment.deleteTimeCardConfig(model.id.orDefault(), false, true)
        fragment.popupComponent.dismissPopup()
    }

}
