package app.bridavex.taskeep.view.pages.main.events.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it outlive this
 * fragment and are shared with sibling fragments.
 */
class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
