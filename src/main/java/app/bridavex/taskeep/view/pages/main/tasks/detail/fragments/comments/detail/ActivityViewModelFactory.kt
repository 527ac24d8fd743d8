/*
 * Gives a fragment its host activity's default ViewModel factory, as a function that is called
 * only when needed.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached, so call this only after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
