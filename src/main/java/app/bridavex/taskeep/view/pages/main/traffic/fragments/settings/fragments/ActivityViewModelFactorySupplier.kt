/*
 * Returns the host activity's default view model factory for lookups made from a fragment.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySupplier(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}
