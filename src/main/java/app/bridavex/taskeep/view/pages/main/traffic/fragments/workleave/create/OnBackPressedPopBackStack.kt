/*
 * Back handler that pops the fragment's navigation back stack.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import androidx.navigation.fragment.findNavController

class OnBackPressedPopBackStack(private val fragment: SubmitWorkLeaveFragment) : () -> Unit {
    override fun invoke() {
        // Any exception from finding the controller or popping is swallowed, and the press then
        // does nothing.
        try {
            fragment.findNavController().popBackStack()
        } catch (e: Exception) {
        }
    }
}
