/*
 * Returns the host activity's view model store, so stored view models are activity scoped.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStore22(val fragment: Fragment):Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
       // Throws if the fragment is not attached when invoked.
       return fragment.requireActivity().viewModelStore
    }
}
