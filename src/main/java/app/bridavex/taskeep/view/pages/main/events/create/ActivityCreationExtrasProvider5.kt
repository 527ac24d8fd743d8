/*
 * Supplies CreationExtras for building a ViewModel scoped to the fragment's host activity.
 */
package app.bridavex.taskeep.view.pages.main.events.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer wins; otherwise activity defaults apply, and requireActivity throws
        // if detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
