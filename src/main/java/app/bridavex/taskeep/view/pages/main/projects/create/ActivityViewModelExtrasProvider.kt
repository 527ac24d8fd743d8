/*
 * Yields view-model creation extras, preferring a supplied producer over the host activity's
 * defaults.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity is consulted only without a producer, and requireActivity() throws if the
        // fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
