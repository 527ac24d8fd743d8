/*
 * Hands out the activity's default ViewModelProvider.Factory so view models are built the
 * activity's way.
 */
package app.bridavex.taskeep.view.pages.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FactoryProducer6(private val ownerFragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException while the fragment is detached.
        return ownerFragment.requireActivity().defaultViewModelProviderFactory
    }
}
