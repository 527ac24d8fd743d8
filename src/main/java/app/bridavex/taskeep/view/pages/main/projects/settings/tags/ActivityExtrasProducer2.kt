/*
 * Supplies view-model creation extras from the given producer, falling back to the host activity's
 * default extras.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity is resolved only at call time, so calling before the fragment attaches
        // throws instead of returning extras.
        return extrasProducer?.invoke() ?: (fragment.requireActivity()
            .defaultViewModelCreationExtras)
    }
}
