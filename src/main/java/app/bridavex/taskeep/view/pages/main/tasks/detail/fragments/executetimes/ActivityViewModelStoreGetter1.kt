package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the fragment's hosting activity.
 */
class ActivityViewModelStoreGetter1(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    /**
     * Throws if the fragment is not attached, so call it only while an activity is present.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
