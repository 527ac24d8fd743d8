/*
 * Function object that yields the ViewModelStore of the fragment's host activity, so view models
 * obtained through it live at activity scope.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
