/*
 * Menu action that closes the popup and launches the request making the given priority the
 * default, but only when the network check on the fragment's parent view passes.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import androidx.lifecycle.lifecycleScope

import app.bridavex.taskeep.model.PriorityModel

import ir.bridavex.standardcomponent.utils.isNetworkConnected

import kotlinx.coroutines.launch

class SetPriorityDefaultAction(private val fragment: OrganizationDefaultPrioritiesFragment, private val model: PriorityModel) : () -> Unit {
    override fun invoke() {
        // The popup is dismissed before the check, so it closes even when no request is sent.
        fragment.popupComponent.dismissPopup()
        if (isNetworkConnected(
                fragment.binding?.parent?.context,
                true,
                fragment.binding?.parent
            )
        ) {
            fragment.lifecycleScope.launch {
                SetPriorityDefaultSuspend(fragment, model).invoke()
            }
        }
    }


}
