/*
 * View models kept in this store belong to the activity, so they outlive the fragment.
 */
package app.bridavex.taskeep.view.pages.main.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStoreProducer that uses the Activity's [ViewModelStoreOwner.getViewModelStore].
 */
internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Looked up on each call; requireActivity throws when the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
