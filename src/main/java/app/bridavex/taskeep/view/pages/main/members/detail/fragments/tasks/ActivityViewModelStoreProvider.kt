/*
 * Returns the host activity's view-model store, so view models kept there live as long as the
 * activity.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
