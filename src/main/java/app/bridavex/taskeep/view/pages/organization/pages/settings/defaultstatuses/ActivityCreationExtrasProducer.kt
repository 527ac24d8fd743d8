/*
 * Supplies view-model creation extras: the given producer's result when a producer is set,
 * otherwise the host activity's default extras.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
