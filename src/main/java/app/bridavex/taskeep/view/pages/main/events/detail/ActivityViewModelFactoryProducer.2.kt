package app.bridavex.taskeep.view.pages.main.events.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's default factory, matching the activity-scoped store so creation uses the
 * activity's configuration.
 */
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
