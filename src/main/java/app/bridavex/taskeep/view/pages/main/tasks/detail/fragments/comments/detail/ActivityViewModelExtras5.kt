/*
 * Gives a lazy ViewModel lookup the creation extras of the host activity.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    /**
     * The caller's producer wins when set; otherwise activity defaults, throwing if detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
