/*
 * Yields CreationExtras from the optional producer, or the host activity's defaults when the
 * producer is null.
 */
package app.bridavex.taskeep.view.pages.subscription

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerFragment: Fragment,
) : () -> CreationExtras {
    /**
     * The activity is consulted only when extrasProducer is null, not based on what the producer
     * returns.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerFragment.requireActivity().defaultViewModelCreationExtras
}
