/*
 * Returns the hosting activity's view model store, scoping view models to the activity rather than
 * the fragment.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
