package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Gives the activity's default factory, matching the activity-scoped store above. Calling it
 * before attach throws.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
