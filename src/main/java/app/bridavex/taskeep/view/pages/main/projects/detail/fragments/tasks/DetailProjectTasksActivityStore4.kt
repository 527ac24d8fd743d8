/*
 * Yields the host activity's ViewModelStore, so view models kept there follow the activity's
 * lifetime; needs an attached fragment.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class DetailProjectTasksActivityStore4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
