/*
 * Returns the hosting activity's ViewModelStore, so view models kept in it are shared with the
 * activity and outlive the fragment.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {

        return fragment.requireActivity().viewModelStore
    }
}
