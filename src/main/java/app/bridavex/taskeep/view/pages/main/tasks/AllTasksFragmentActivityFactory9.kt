/*
 * Returns the host activity's default view-model factory, looked up anew on each call.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AllTasksFragmentActivityFactory9(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }

}
