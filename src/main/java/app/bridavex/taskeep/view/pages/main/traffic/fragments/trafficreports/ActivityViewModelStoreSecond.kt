/*
 * Gives the activity's view model store, letting the fragment share view models with its activity;
 * requires an attached fragment.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSecond(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
