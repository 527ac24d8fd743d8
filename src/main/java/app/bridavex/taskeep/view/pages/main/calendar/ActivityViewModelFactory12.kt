/*
 * Returns the host activity's default view model factory on each call; requireActivity throws if
 * the fragment is detached.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory12(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
