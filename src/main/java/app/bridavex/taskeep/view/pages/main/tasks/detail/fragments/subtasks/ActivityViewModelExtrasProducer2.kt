/*
 * Returns creation extras from the supplied producer when one exists, otherwise the host
 * activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's result is non-null, so the activity fallback applies only to a missing
        // producer; a detached fragment throws.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
