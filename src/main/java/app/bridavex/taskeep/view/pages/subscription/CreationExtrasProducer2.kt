/*
 * Provides creation extras for building a view model, preferring the caller-supplied producer when
 * one is given.
 */
package app.bridavex.taskeep.view.pages.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerFragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With no producer, falls back to the activity's default extras; requireActivity throws if
        // the fragment is detached.
        return extrasProducer?.invoke() ?: ownerFragment.requireActivity().defaultViewModelCreationExtras
    }
}
