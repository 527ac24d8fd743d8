/*
 * Returns the host activity's view model store, so view models are shared at activity scope; fails
 * if the fragment is detached.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class DashboardActivityStoreProvider19(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
