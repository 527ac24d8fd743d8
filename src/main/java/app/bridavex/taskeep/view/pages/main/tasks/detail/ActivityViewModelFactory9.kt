/*
 * Lazily yields the hosting activity's default ViewModel factory for an activity-scoped ViewModel.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory9 (private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Resolved on each call, so the fragment must be attached then.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
