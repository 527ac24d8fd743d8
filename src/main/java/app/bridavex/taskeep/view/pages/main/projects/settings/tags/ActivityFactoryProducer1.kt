/*
 * Returns the default view-model factory of the fragment's host activity, looked up again on each
 * call.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer1(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached at call
        // time.
        val vmFactory =
            fragment.requireActivity()
        return vmFactory.defaultViewModelProviderFactory
    }
}
