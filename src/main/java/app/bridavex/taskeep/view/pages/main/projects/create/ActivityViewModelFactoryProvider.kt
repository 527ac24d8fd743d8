/*
 * Supplies the host activity's default view-model factory, so view models get created the
 * activity's way; requireActivity() throws if the fragment is detached.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
