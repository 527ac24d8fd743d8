/*
 * Supplies view model creation extras: the given producer's result when present and non-null,
 * otherwise the hosting activity's default extras.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
