/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider7(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Looked up per call; throws if the fragment is detached.
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
