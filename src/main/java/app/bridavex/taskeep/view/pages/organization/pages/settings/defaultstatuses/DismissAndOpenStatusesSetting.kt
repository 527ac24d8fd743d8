/*
 * Serves as a no-argument callback: invoking it first dismisses the fragment's popup, then
 * navigates with animation to the organization statuses settings destination.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.navigateWithAnimation

class DismissAndOpenStatusesSetting(val fragment: OrganizationDefaultStatusesFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.findNavController()
            .navigateWithAnimation(R.id.organizationStatusesSettingFragment)
    }
}
