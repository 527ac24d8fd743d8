package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the host activity's store, so view models are shared across fragments of that activity.
 * Throws if the fragment is detached.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
