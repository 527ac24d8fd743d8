/*
 * Resolves CreationExtras by preferring the optional producer's result and falling back to the
 * hosting activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

}
