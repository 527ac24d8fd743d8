/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are scoped to
 * the activity.
 */
package app.bridavex.taskeep.view.pages.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer1(private val ownerFragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not attached yet.
        return ownerFragment.requireActivity().viewModelStore
    }
}
