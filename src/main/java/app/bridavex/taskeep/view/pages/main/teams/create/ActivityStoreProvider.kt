/*
 * Hands out the host activity's view model store, so view models obtained through it are shared at
 * activity scope.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
