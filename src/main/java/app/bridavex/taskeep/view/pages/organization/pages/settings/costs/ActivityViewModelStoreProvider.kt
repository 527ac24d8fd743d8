/*
 * Supplies the host activity's ViewModelStore, so ViewModels requested with it are shared by that
 * activity's fragments and outlive this fragment.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : (() -> ViewModelStore?) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
