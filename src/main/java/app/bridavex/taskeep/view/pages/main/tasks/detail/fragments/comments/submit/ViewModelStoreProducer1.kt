package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the [ViewModelStore] of the host activity of this [Fragment].
 */
@Suppress("FunctionName")
internal fun Fragment.ViewModelStoreProducer(): () -> ViewModelStore {
    // The lambda defers requireActivity() until the store is requested, so it throws only if the
    // fragment is detached at that moment.
    return fun () = requireActivity().viewModelStore
}
