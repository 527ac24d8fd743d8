/*
 * Returns the default view model factory of the fragment's activity; invoking it while the
 * fragment is detached makes requireActivity throw.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySecond(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
