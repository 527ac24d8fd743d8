/*
 * Lazily returns the hosting activity's default view model factory when invoked.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactory42(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Resolved at each call, so the fragment must be attached by then or requireActivity
        // throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
