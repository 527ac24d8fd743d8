/*
 * Returns the activity's ViewModelStore, so ViewModels kept there are shared across the activity
 * and outlive the fragment.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    
}
