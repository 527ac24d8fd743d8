/*
 * Opens the add-IP screen for an existing config. It stores the model in the shared view model,
 * navigates, and then closes the popup.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.TimeCardConfigModel

internal class NavigateToAddIpAction(
    private val fragment: TrafficSettingsFragment,
    private val model: TimeCardConfigModel
) : () -> Unit {
    override fun invoke() {
        // Stored before navigate is called, so the selection is already in place when the
        // destination starts.
        fragment.timeCardConfigViewModel.selectedTimeCardConfig = model
        fragment.findNavController()
            .navigate(R.id.addIpForTrafficFragment)
        fragment.popupComponent.dismissPopup()
    }

}
