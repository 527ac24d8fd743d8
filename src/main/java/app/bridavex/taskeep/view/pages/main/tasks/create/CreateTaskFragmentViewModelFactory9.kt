/*
 * Returns the host activity's default ViewModelProvider.Factory on each invoke; requireActivity
 * throws if the fragment is detached.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CreateTaskFragmentViewModelFactory9(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
