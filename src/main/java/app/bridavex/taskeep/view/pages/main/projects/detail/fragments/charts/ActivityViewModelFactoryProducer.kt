package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the activity's default factory, matching the activity-scoped store from the sibling
 * producer.
 */
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
