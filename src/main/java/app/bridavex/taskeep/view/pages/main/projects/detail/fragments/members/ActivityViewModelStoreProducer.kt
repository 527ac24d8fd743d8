/*
 * Scopes a fragment's ViewModels to the activity's store, so they are shared with the activity and
 * outlive the fragment.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's [androidx.lifecycle.ViewModelStore].
 *
 * @see androidx.fragment.app.activityViewModels
 */
class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Needs an attached fragment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
