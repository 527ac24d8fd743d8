/*
 * Hands back the host activity's default ViewModel factory, read through requireActivity, which
 * throws when the fragment has no activity.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducerSecond(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
