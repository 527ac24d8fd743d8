/*
 * Gives the hosting activity's view model store, shared by fragments of that activity.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider2(private val fragment:Fragment):Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
