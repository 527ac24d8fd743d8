/*
 * Supplies ViewModel creation extras, using the given producer if present and otherwise the
 * hosting activity's default extras.
 */
package app.bridavex.taskeep.view.pages.organization.pages.allorganizations

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasSecond(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Resolved on each call, so the fragment must already be attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
