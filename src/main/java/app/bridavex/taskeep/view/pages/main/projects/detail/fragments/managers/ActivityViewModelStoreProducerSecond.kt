/*
 * Gives the host activity's ViewModelStore, so view models resolved through it outlive the
 * fragment and follow the activity.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducerSecond(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
