/*
 * Supplies the CreationExtras for a ViewModel scoped to the hosting activity. A caller-supplied
 * producer wins; otherwise the activity's defaults are used.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelsExtras2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // This is null only when no producer was given. requireActivity then throws if the
        // fragment is detached.
        if (factoryPromise != null) {
            return factoryPromise
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
