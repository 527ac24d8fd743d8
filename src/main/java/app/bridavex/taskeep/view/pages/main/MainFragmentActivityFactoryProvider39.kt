/*
 * Wraps the host activity's default ViewModelProvider.Factory in a no-argument function for
 * ViewModel creation.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class MainFragmentActivityFactoryProvider39 (private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Activity default factory; calling this before attach or after detach throws from
     * requireActivity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is cached; each call asks the currently attached activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
