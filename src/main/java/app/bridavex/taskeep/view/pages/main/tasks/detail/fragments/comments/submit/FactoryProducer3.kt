package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default [ViewModelProvider.Factory] of the host activity of this [Fragment].
 */
@Suppress("FunctionName")
internal fun Fragment.FactoryProducer(): () -> ViewModelProvider.Factory {
    return fun (): ViewModelProvider.Factory {
        // Read lazily on invocation, so the fragment must be attached to an activity by then.
        return requireActivity().defaultViewModelProviderFactory
    }
}
