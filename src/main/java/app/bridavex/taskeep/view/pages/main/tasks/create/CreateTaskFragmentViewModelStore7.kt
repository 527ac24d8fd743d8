/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared with the
 * activity and its fragments.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CreateTaskFragmentViewModelStore7(
  private val fragment: Fragment
) : () -> ViewModelStore {
  override fun invoke() = fragment.requireActivity().viewModelStore
}
