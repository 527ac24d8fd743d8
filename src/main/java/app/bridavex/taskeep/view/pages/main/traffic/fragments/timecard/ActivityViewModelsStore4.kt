/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there live at activity scope
 * rather than fragment scope.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelsStore4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
