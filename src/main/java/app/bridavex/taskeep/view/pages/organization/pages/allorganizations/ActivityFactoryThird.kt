/*
 * Gives the hosting activity's default ViewModel provider factory for view model creation.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryThird(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when called before attachment or after detachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
