/*
 * Returns the host activity's default ViewModel factory, so ViewModels built through it belong to
 * the activity.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment : Fragment) : () -> ViewModelProvider.Factory{

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
