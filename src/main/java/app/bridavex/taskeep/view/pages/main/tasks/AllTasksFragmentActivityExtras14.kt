/*
 * Supplies view-model CreationExtras: the given producer's result when a producer exists,
 * otherwise the host activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AllTasksFragmentActivityExtras14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Throws IllegalStateException when the fragment has no attached activity.
        return thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }

}
