/*
 * Supplies view-model creation extras for a fragment, using the given producer's result when there
 * is one and otherwise the hosting activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
