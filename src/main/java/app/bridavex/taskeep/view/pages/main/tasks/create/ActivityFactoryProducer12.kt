/*
 * Supplies the hosting activity's default ViewModel factory on each call; requireActivity throws
 * if the fragment is not attached.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer12(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
