package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Uses the activity's store, so the view model is shared with other fragments of that
     * activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
