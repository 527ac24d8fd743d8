/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models.
 */
package app.bridavex.taskeep.view.pages.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FactoryProducer3(private val ownerFragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Evaluated on each invoke; throws if the fragment has no activity.
        return ownerFragment.requireActivity().defaultViewModelProviderFactory
    }
}
