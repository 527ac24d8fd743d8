/*
 * Returns the activity's view model store, so resolved view models live at activity scope, not
 * fragment scope.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
class ActivityViewModelStoreProvider2(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
