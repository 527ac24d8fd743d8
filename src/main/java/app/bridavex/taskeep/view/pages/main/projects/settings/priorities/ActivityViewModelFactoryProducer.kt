/*
 * Returns the host activity's default ViewModel factory, so a ViewModel created through it is
 * built the way the activity builds its own.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
