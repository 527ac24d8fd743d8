/*
 * Closes the fragment's popup, then navigates to the archived tasks destination through the shared
 * animated navigation helper, taking no arguments.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import ir.bridavex.standardcomponent.utils.navigateWithAnimation

class OpenArchivedTasksAction(private val fragment: AllTasksFragment): () -> Unit {
    override fun invoke() {
        fragment.popupComponent.dismissPopup()
        fragment.findNavController().navigateWithAnimation(R.id.allArchivedTasksFragment)
    }
}
