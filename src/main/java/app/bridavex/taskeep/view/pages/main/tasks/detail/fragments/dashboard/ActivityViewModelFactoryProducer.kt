/*
 * Returns the hosting activity's default ViewModel factory, so a fragment can build
 * activity-scoped ViewModels with the same factory the activity itself uses.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is detached.
        val owner: HasDefaultViewModelProviderFactory = fragment.requireActivity()
        return owner.defaultViewModelProviderFactory
    }
}
