/*
 * Provides view model creation extras, using the given producer first and the host activity's
 * defaults second.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity defaults are used only when no producer was given; calling while detached
        // makes requireActivity throw.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
