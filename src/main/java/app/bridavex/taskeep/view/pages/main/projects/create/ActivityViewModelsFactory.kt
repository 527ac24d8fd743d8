/*
 * Resolved on every call through requireActivity, so it must run only while the fragment is
 * attached to an activity, or it throws.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default view model factory.
internal class ActivityViewModelsFactory(
    private val thisActivityViewModels: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
