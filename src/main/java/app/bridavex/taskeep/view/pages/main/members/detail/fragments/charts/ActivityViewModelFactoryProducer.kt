/*
 * Supplies the hosting activity's default ViewModelProvider.Factory for building view models.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call; requireActivity throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
