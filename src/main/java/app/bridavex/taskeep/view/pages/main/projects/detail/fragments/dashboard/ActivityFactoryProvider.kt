/*
 * Returns the host activity's default ViewModel factory as a () -> Factory function;
 * requireActivity throws while the fragment is detached.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
