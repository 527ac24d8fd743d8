/*
 * Menu action that closes the popup and launches the request clearing the default priority, but
 * only when the network check on the fragment's parent view passes.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import androidx.lifecycle.lifecycleScope

import ir.bridavex.standardcomponent.utils.isNetworkConnected

import kotlinx.coroutines.launch

class SetDefaultPriorityAction(private val fragment: OrganizationDefaultPrioritiesFragment) : () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        if (isNetworkConnected(
                fragment.binding?.parent?.context,
                true,
                fragment.binding?.parent
            )
        ) {
            // lifecycleScope cancels the request and its collection once the fragment's lifecycle
            // is destroyed.
            fragment.lifecycleScope.launch {
                SetDefaultPrioritySuspend(fragment).invoke()
            }
        }
    }


}
