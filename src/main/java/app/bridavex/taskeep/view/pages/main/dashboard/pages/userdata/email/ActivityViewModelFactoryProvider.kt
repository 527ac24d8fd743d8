/*
 * Hands back the hosting activity's default view model factory each time it is invoked.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment):Function0<ViewModelProvider.Factory>{
    override fun invoke(): ViewModelProvider.Factory {
        // The factory comes from the activity, so the fragment must already be attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
