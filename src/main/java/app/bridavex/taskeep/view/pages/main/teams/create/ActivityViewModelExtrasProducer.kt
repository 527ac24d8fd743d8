/*
 * Supplies view-model creation extras, using the given producer's result when one exists and
 * otherwise the host activity's defaults.
 */
package app.bridavex.taskeep.view.pages.main.teams.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * run while it is attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
