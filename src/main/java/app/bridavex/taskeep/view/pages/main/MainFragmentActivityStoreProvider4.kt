/*
 * Supplies the host activity's ViewModelStore as a no-argument function. The store is read on
 * every invoke and never cached, so it follows the activity attached at call time.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class MainFragmentActivityStoreProvider4(
private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Uses the activity's store, so the ViewModel is shared by its fragments. Throws if the
        // fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
