/*
 * Lazily supplies the creation extras for a view model scoped to the hosting activity.
 */
package app.bridavex.taskeep.view.pages.main.tasks.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtras5(private val extrasProducer: (() -> CreationExtras)?, fragment: Fragment) : Function0<CreationExtras> {
    private val fragment: Fragment = fragment

    override fun invoke(): CreationExtras {
        // A non-null producer wins; otherwise the activity's defaults are used, and
        // requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
