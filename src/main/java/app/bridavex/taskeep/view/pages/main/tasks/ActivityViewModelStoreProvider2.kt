/*
 * Returns the host activity's ViewModelStore each time it is invoked; requireActivity throws if
 * the fragment has no activity.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
