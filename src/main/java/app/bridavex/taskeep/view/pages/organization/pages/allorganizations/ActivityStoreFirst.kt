/*
 * Returns the activity's ViewModel store, so view models obtained through it are shared with the
 * activity.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreFirst(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
