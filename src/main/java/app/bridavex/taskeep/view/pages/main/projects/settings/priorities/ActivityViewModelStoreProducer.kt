/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it are scoped to the
 * activity, not the fragment.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
