/*
 * Yields view-model creation extras, using the given producer when one is present and otherwise
 * the host activity's defaults.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

    }
}
