/*
 * Pops the filter page off the navigation back stack, ignoring any exception thrown while finding
 * the controller or popping.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(private val fragment: FilterTaskFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.findNavController().popBackStack()
        } catch (_: Exception) {
        }
    }
}
