/*
 * Hands out the host activity's default view-model factory when invoked.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory?> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Only valid while the fragment is attached, since requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
