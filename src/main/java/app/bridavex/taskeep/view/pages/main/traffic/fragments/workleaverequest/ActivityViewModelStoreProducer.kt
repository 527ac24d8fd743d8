/*
 * Hands out the host activity's ViewModelStore, so ViewModels fetched through it are shared with
 * the activity and its fragments.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment : Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
