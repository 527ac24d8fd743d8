/*
 * Hands a fragment its host activity's default view-model factory, so view models are created the
 * activity's way.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
