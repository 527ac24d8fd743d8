/*
 * Supplies the host activity's view model store; calling it before attachment or after detachment
 * throws.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
class ActivityViewModelStoreProvider3(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
