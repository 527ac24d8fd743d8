/*
 * Supplies the host activity's default ViewModel factory, looked up again on every invocation.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DetailMemberTasksActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws when called before the fragment is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
