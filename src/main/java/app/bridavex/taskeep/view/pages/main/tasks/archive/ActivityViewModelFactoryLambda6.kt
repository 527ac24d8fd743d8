package app.bridavex.taskeep.view.pages.main.tasks.archive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Producer that yields the owning Activity's default ViewModel factory. */
class ActivityViewModelFactoryLambda6(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolved on each call, so it needs the fragment attached; requireActivity throws
     * IllegalStateException when it is not, for example before onAttach.
     */
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
