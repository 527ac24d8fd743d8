/*
 * Scopes a ViewModel lookup to the activity's ViewModelStore.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore10(private val fragment: Fragment): () -> ViewModelStore {
    /**
     * Read on each call; fails while detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
