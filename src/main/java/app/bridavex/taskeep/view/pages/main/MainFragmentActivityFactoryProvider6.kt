/*
 * Supplies the host activity's default ViewModelProvider.Factory as a no-argument function, so the
 * factory comes from the activity instead of this fragment.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

    class MainFragmentActivityFactoryProvider6(private val fragment: Fragment) :
        Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        /**
         * Returns the activity's default factory, which must match the activity store so all
         * fragments build the same instance.
         */
        override fun invoke(): ViewModelProvider.Factory {
            // Looked up on every call, never stored, so it follows the activity attached then.
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
