/*
 * Returns the host activity's view-model store, so view models created against it are scoped to
 * the activity.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
