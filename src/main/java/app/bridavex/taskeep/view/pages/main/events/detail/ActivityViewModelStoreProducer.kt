/*
 * Hands out the hosting activity's view-model store, so view models obtained through it live as
 * long as the activity, not the fragment.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
