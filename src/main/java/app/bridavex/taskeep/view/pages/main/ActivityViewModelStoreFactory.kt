/*
 * Supplies the fragment's host activity's ViewModelStore when invoked, so view models created
 * through it are shared across that activity; requireActivity throws if the fragment is not
 * attached at call time.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFactory(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
