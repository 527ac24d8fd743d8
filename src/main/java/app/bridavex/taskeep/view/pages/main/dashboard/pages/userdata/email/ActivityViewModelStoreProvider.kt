/*
 * Returns the hosting activity's view model store, so view models kept there outlive this
 * fragment.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment:Fragment):Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
