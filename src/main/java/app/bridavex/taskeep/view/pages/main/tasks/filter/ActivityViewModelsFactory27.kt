/*
 * Hands out the host activity's default factory for creating view models.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactory27(val fragment: Fragment):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
       // Read on each invoke; a detached fragment makes requireActivity throw here.
       return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
