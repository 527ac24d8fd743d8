/*
 * Returns the hosting activity's default ViewModel factory; requireActivity throws when the
 * fragment is not attached to an activity.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
