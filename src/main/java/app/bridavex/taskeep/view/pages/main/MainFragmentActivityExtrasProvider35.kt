/*
 * Yields the CreationExtras for a ViewModel held in the host activity's scope, and lets an
 * optional producer override the activity's defaults. The fragment is consulted only at call time.
 */
package app.bridavex.taskeep.view.pages.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class MainFragmentActivityExtrasProvider35 (
    private val extrasProducer: Function0<CreationExtras?>?
    , private val fragment: Fragment) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Extras come from the producer when it exists and yields non-null. Otherwise the activity's
     * defaults are used, so detachment throws.
     */
    override fun invoke(): CreationExtras {
        val function = extrasProducer
        // Nothing is kept between calls; the producer runs again on every invoke.
        return if (function != null) function.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
