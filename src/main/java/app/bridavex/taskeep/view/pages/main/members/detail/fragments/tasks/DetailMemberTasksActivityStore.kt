/*
 * Supplies the host activity's ViewModelStore, so ViewModels stored there outlive this fragment
 * and are shared within that activity.
 */
package app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DetailMemberTasksActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
