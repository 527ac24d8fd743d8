/*
 * Resolves the activity's ViewModelStore lazily on each call, so ViewModels obtained through it
 * outlive the fragment and are shared with sibling fragments.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is detached.
        val owner: ViewModelStoreOwner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
