/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels kept through it are scoped to the
 * activity, not the fragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** ViewModelStore of the enclosing fragment's *hosting activity*. */
public class ActivityViewModelStoreProvider7(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
