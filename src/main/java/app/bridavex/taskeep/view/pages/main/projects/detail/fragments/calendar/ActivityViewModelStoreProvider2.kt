package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Gives the activity's ViewModelStore, so view models are shared across the activity.
 */
class ActivityViewModelStoreProvider2(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
