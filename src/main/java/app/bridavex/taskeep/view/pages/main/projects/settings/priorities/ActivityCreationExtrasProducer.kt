/*
 * Supplies ViewModel creation extras: the given producer's result when it exists and returns
 * non-null, otherwise the host activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
