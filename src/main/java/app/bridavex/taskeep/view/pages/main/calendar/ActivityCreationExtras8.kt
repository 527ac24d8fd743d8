/*
 * Supplies CreationExtras for a view model lookup: the given producer's result when one is set,
 * otherwise the host activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras8(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
