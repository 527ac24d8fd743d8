/*
 * Hands out the host activity's default view-model factory on each call, and throws through
 * requireActivity when the fragment is not attached.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
