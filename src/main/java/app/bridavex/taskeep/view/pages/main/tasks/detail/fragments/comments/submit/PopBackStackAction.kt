/*
 * Pops the fragment's navigation back stack and ignores any exception, such as one thrown when no
 * NavController is found.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(private val fragment: SubmitCommentFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.findNavController().popBackStack()
        } catch (e: Exception) {
        }

    }
}
