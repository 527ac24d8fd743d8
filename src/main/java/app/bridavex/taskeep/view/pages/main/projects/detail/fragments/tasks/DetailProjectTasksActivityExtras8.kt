/*
 * Yields view model CreationExtras from the given producer, or from the host activity's defaults
 * otherwise.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class DetailProjectTasksActivityExtras8(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A null producer and a producer returning null both fall back to the activity's defaults.
     */
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
