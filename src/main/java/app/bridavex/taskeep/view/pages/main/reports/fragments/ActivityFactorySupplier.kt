/*
 * Hands back the hosting activity's default ViewModelProvider.Factory on each call; it fails
 * unless the fragment is attached.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactorySupplier(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
