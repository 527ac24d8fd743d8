/*
 * Supplies ViewModel creation extras when a fragment requests ViewModels scoped to its host
 * activity.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    /**
     * A producer supplied by the caller wins; otherwise the activity's default extras are used.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
