package app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore, as used by activityViewModels().
class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Called lazily on first ViewModel access, so the fragment must be attached by then;
     * requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
