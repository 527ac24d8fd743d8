/*
 * Hands out the host activity's default view model factory, read again on each call.
 */
package app.bridavex.taskeep.view.pages.main.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DashboardActivityFactoryProvider3(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException when the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
