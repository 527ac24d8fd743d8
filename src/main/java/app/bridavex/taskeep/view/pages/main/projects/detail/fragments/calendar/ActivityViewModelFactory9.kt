/*
 * Yields the host activity's default ViewModel factory on each call, for view models that live at
 * activity scope.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactory9(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when called on a detached fragment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
