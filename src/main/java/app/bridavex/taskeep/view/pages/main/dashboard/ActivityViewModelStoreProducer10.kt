/*
 * Returns the host activity's view model store when invoked, so view models kept in it share the
 * activity's lifetime.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer10(private val fragment: Fragment) : Lambda<ViewModelStore>
    (0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
