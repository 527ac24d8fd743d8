/*
 * Hands out the hosting activity's view-model store, so view models kept there live with the
 * activity.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider3(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
