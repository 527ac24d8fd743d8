/*
 * Hands out the hosting activity's default ViewModel factory, so ViewModels are built as the
 * activity would build them.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * Throws if the fragment is not yet attached.
     */
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
   
}
