/*
 * Supplies creation extras for a view model scoped to the host activity, using the given producer
 * first and the activity's default extras otherwise.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // Both a missing producer and a producer that returns null lead to the activity defaults.
        if (extras != null) return extras
        val activity = fragment.requireActivity()
        return activity.defaultViewModelCreationExtras
    }
}
