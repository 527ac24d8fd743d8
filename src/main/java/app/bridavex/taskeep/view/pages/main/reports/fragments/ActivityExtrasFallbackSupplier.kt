/*
 * Supplies CreationExtras for a ViewModel lookup, using the given producer's result when a
 * producer exists and otherwise the hosting activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasFallbackSupplier(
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
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // only after attachment.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

}
