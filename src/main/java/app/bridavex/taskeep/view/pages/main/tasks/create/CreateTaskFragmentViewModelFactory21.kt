/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked, so view
 * models are built by the activity's factory.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CreateTaskFragmentViewModelFactory21(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
