package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Default ViewModel factory owned by the enclosing fragment's *hosting
 * activity*.
 */
public class ActivityViewModelFactoryProvider15(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException when the fragment has no hosting activity at call time.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
