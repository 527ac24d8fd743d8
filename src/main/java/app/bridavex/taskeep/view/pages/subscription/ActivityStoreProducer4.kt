/*
 * Returns the host activity's ViewModelStore, so view models obtained through it outlive this
 * fragment.
 */
package app.bridavex.taskeep.view.pages.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer4(private val ownerFragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws while the fragment is detached.
        return ownerFragment.requireActivity().viewModelStore
    }
}
