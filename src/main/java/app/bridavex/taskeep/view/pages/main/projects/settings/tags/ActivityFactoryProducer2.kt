/*
 * Returns the host activity's default view-model factory, read fresh on every invocation.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // This must run after the fragment is attached, since requireActivity throws otherwise.
        val vmFactory =
            fragment.requireActivity()
        return vmFactory.defaultViewModelProviderFactory
    }
}
