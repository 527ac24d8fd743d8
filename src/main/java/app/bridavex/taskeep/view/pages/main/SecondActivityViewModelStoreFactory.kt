/*
 * Returns the host activity's ViewModelStore each time it is invoked, giving activity-scoped view
 * models; requireActivity throws if the fragment is detached.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SecondActivityViewModelStoreFactory(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
