package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Scopes view models to the activity store; requireActivity() throws if the fragment is detached.
 * Supplies the host activity's store, so a view model obtained through it is shared by every
 * fragment of that activity and outlives this fragment.
 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Uses the activity's store, so the view model is shared with other fragments of that
     * activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
