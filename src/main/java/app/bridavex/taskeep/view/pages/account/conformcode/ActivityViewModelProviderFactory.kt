/*
 * Returns the fragment's activity's default factory, so view models it yields are built by the
 * activity's factory.
 */
package app.bridavex.taskeep.view.pages.account.conformcode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
