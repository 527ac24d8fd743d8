/*
 * Hands back the hosting activity's ViewModel store, so ViewModels held there live as long as the
 * activity.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FirstActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
