/*
 * Pops the navigation back stack for the given repeat fragment when invoked.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.navigation.fragment.findNavController

internal class RepeatTaskFragmentHandleOnBackPressed(
  private val fragment: RepeatTaskFragment
) : () -> Unit {
  override fun invoke() {
    // Any exception from finding the controller or popping is caught and ignored.
    try {
      fragment.findNavController().popBackStack()
    } catch (e: Exception) {
    }
  }
}
