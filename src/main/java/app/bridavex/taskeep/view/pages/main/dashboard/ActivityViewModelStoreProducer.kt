/*
 * Returns the hosting activity's view-model store, so view models kept there are shared across
 * that activity.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
