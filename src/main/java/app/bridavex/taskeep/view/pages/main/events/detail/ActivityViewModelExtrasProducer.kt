/*
 * Supplies a view model's CreationExtras: the given producer's result if one was passed, else the
 * host activity's default extras.
 */
package app.bridavex.taskeep.view.pages.main.events.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
