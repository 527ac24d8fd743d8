package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's store, so a view model obtained through it is shared by every
 * fragment of that activity and outlives this fragment.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
