/*
 * Yields the CreationExtras for a ViewModel kept in the host activity's scope, with an optional
 * producer that can replace the activity's defaults. The activity is looked up only when invoke
 * runs, never at construction.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

    class MainFragmentActivityExtrasProvider5(
        private val extrasProducer: Function0<CreationExtras?>?
    , private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
        /**
         * Supplies the creation extras used when the ViewModel is first built, not on every
         * access.
         */
        override fun invoke(): CreationExtras {
            val function = extrasProducer
            // A null producer, or one that returns null, both fall back to the host activity's
            // default extras. Throws if detached.
            return if (function != null)
                // Each call runs the producer again and returns its non-null result as is, with
                // nothing cached.
                function
                    .invoke()
                    ?: fragment.requireActivity().defaultViewModelCreationExtras
        else
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
