package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Must be called while the fragment is attached, since requireActivity throws otherwise.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
