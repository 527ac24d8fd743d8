/*
 * Returns the host activity's ViewModelStore, scoping view models to the activity rather than the
 * fragment; fails if the fragment is detached.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class AllTasksFragmentActivityStore7(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }

}
