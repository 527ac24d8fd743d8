/*
 * Gives the hosting activity's ViewModelStore, so ViewModels resolved through it are shared with
 * the activity and its other fragments.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Valid only while the fragment is attached; otherwise requireActivity throws.
        val owner: ViewModelStoreOwner = fragment.requireActivity()
        return owner.viewModelStore
    }
}
