/*
 * Supplies the host activity's ViewModelStore as a no-argument function, which places the
 * resulting ViewModel in the activity's scope.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class MainFragmentActivityStoreProvider31 (private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Activity-scoped store; requireActivity throws IllegalStateException when the fragment is not
     * attached.
     */
    override fun invoke(): ViewModelStore {
        // Read anew on each call; nothing is cached.
        return fragment.requireActivity().viewModelStore
    }
}
