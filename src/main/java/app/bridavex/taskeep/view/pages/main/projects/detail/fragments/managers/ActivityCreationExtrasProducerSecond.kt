/*
 * Returns the given extras producer's result if one exists, else the host activity's default
 * creation extras, so view models see activity-level arguments.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducerSecond(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
