/*
 * Returns the hosting activity's default view model factory on each call, for building
 * activity-scoped view models.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider2(private val fragment: Fragment):Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
