/*
 * Returns the view-model store owned by the fragment's host activity rather than the fragment's
 * own store.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The activity is looked up only when invoked, after attachment.
        val storeOwner =
            fragment.requireActivity()
        return storeOwner.viewModelStore
    }
}
