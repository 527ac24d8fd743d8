/*
 * Opens the screen of events created by the user with the navigation animation, then closes the
 * fragment's popup menu.
 */
package app.bridavex.taskeep.view.pages.main.events

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.navigateWithAnimation

internal class NavigateToCreatedEventsAction(
    val fragment: AllEventsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.findNavController()
            .navigateWithAnimation(R.id.createdEventsByMeFragment)
        fragment.popupComponent.dismissPopup()
    }
}
