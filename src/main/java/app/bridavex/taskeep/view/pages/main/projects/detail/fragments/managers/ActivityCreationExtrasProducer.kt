/*
 * Supplies ViewModel creation extras for a fragment: the passed producer's result when one is
 * given, otherwise the host activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
