/*
 * Returns the hosting activity's default ViewModel factory, read on each call, so the fragment
 * must be attached when invoked.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelsFactory3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
