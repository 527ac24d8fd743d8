package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Returns the activity's store, so view models are shared with the activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
