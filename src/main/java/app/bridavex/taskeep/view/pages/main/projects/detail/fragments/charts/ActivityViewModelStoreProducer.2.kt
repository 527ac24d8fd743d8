package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's store, so every fragment using it shares one ViewModel instance.
 * Throws if the fragment is detached.
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
