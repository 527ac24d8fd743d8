/*
 * Returns the host activity's default view model factory, so activity-scoped view models are built
 * the same way the activity builds its own.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
