/*
 * Supplies ViewModel creation extras, falling back to those of the fragment's hosting activity.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras5 (private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * A non-null producer always wins; requireActivity throws when the fragment is unattached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
