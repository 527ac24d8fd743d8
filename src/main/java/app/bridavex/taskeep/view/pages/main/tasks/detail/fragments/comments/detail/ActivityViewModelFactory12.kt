/*
 * Hands a lazy ViewModel lookup the host activity's default factory.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory12(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    /**
     * Read on each call; throws if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
