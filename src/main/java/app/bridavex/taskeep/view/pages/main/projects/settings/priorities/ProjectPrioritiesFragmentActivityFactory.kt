/*
 * Lazily supplies the hosting activity's default ViewModel factory as a zero-argument function,
 * resolved on each invoke.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ProjectPrioritiesFragmentActivityFactory(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so call only
     * while attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
