/*
 * Yields the host activity's ViewModelStore, so ViewModels obtained through it are scoped to the
 * activity rather than the fragment.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer (private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
