/*
 * Supplies the host activity's default view-model factory, looked up anew on each call.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is detached when invoked.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
