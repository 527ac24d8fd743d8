/*
 * Hands back the activity's default view model factory at call time, not construction, so the
 * fragment must be attached.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer2(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
