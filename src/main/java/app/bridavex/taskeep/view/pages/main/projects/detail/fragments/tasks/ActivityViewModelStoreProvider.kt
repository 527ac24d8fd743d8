/*
 * Returns the hosting activity's ViewModelStore, so view models obtained through it are shared by
 * that activity's fragments.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is looked up at call time, and requireActivity throws when the fragment is
        // detached.
        return fragment.requireActivity().viewModelStore
    }
}
