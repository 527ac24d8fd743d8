/*
 * Supplies the hosting activity's default ViewModelProvider.Factory when invoked, so ViewModels
 * built with it use the activity's factory; calling it before the fragment is attached throws.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory6(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
