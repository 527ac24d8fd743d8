/*
 * Returns the host activity's ViewModelStore on invocation, so ViewModels kept there outlive this
 * fragment and are shared with the activity.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
