/*
 * Returns the host activity's view-model store, so view models created through it are scoped to
 * the activity rather than the fragment.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
