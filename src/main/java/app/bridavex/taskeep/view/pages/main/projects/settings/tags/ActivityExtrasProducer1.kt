/*
 * Supplies view-model creation extras, taken from the given producer when it yields any, otherwise
 * from the fragment's host activity.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer1(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall back, and requireActivity throws
        // when the fragment is detached.
        return extrasProducer?.invoke() ?: (fragment.requireActivity()
            .defaultViewModelCreationExtras)
    }
}
