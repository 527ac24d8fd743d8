/*
 * Supplies view-model creation extras from the optional producer, falling back to the host
 * activity's default extras when the producer is absent or returns null.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
