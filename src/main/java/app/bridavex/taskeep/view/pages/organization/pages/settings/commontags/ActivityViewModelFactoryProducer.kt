/*
 * Yields the host activity's default ViewModel factory, read from the fragment each time it is
 * invoked; fails if the fragment is detached.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer (private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
