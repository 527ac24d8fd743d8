package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the fragment's hosting activity.
 */
class ActivityViewModelFactoryGetter3(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {

    /**
     * Uses the activity's factory, so the view model is created in the activity's scope, not the
     * fragment's.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
