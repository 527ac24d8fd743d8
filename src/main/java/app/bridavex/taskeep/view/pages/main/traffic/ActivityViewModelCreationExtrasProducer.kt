/*
 * Supplies CreationExtras for a view model, preferring the given producer and falling back to the
 * host activity's defaults.
 */
package app.bridavex.taskeep.view.pages.main.traffic

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Requires the fragment to be attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
