/*
 * Returns the host activity's view-model store, so view models kept there outlive the fragment and
 * follow the activity.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer1(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is detached.
        val storeOwner =
            fragment.requireActivity()
        return storeOwner.viewModelStore
    }
}
