/*
 * Returns the host activity's ViewModelStore, so view models are shared at activity scope; the
 * fragment must be attached.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
