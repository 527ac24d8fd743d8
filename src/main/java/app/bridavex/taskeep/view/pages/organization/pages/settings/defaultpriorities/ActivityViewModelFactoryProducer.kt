/*
 * Returns the default view model factory of the fragment's hosting activity; requireActivity
 * throws if the fragment is not attached.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
