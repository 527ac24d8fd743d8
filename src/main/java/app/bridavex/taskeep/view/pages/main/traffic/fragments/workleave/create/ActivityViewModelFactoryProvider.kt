/*
 * Hands out the hosting activity's default view model factory, so view models requested through it
 * are built as activity-scoped ones.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        // Resolved on each call; requireActivity throws while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
