/*
 * Closes the fragment's popup, then navigates with an animation to the project statuses settings
 * destination.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.navigateWithAnimation

class ProjectStatusesNavigateLambda(private val fragment: ProjectStatusesFragment):() -> Unit {
    override fun invoke() {
        // The popup is dismissed before navigation, while this fragment is still the current
        // destination.
        fragment.popupComponent.dismissPopup()
        fragment.findNavController().navigateWithAnimation(R.id.projectStatusesSettingFragment)
    }
}
