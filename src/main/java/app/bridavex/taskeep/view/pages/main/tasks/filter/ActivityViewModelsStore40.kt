/*
 * Lazily returns the hosting activity's view model store on each invoke.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStore40(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached when this is called.
        return fragment.requireActivity().viewModelStore
    }
}
