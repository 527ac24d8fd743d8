/*
 * Returns the host activity's view-model store, giving activity-scoped models.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider1(private val fragment: Fragment) : Function0<ViewModelStore?> {
    override operator fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
