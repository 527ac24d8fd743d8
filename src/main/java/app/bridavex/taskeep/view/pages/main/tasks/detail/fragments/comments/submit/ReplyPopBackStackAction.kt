/*
 * Navigates back from the reply fragment by popping the navigation back stack, and can be called
 * as a plain function.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.navigation.fragment.findNavController

class ReplyPopBackStackAction(
    private val fragment: SubmitReplyFragment,
) {
    /**
     * Navigation failures, such as a fragment no longer attached to a NavController, are swallowed
     * so a late back action cannot crash.
     */
    operator fun invoke() {
        try {
            // The Boolean result is ignored, so an empty back stack makes this a silent no-op.
            fragment.findNavController().popBackStack()
        } catch (_: Exception) {

        }
    }
}
