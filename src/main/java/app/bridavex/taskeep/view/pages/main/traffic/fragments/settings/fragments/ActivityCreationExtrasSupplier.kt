/*
 * Supplies view model CreationExtras, using the given producer when present and otherwise the host
 * activity's defaults.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?,
                                     private val fragment: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback runs only when no producer was passed, and requireActivity then throws if
        // the fragment is detached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
