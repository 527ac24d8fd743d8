package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the host activity's default view model factory for activity-scoped view models. */
class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolved on each call rather than at construction, because the fragment may not be attached
     * to an activity until later.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not currently attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
