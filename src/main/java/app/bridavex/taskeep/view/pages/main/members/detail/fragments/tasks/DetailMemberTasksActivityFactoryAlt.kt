/*
 * Returns the host activity's default ViewModel factory on each invocation, like
 * DetailMemberTasksActivityFactory.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DetailMemberTasksActivityFactoryAlt(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
