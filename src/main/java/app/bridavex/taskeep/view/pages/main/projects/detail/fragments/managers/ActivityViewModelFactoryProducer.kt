/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached when this is invoked.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
