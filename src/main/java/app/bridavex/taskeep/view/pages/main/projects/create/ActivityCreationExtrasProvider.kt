/*
 * Supplies creation extras for activity-scoped view models.
 */
package app.bridavex.taskeep.view.pages.main.projects.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls back to the activity's defaults; requireActivity
        // throws when the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
