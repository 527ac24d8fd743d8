/*
 * Hands out the hosting activity's default view-model factory when invoked.
 */
package app.bridavex.taskeep.view.bottomsheets.taskandsubtasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read at call time, and throws while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
