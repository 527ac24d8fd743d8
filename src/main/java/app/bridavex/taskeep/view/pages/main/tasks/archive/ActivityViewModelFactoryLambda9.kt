package app.bridavex.taskeep.view.pages.main.tasks.archive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Producer that yields the owning Activity's default ViewModel factory. */
class ActivityViewModelFactoryLambda9(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolved lazily on each call; throws IllegalStateException if the fragment has no Activity
     * at that moment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
