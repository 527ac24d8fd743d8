/*
 * Returns the hosting activity's default ViewModelProvider.Factory, read fresh on each call, so
 * the fragment must be attached then.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryFallbackSupplier(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
