package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Resolves the store lazily from the host activity, so the view model is shared across fragments
 * of that activity: every fragment using it shares one ViewModel instance. It throws if the
 * fragment is not attached.
 */
class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
