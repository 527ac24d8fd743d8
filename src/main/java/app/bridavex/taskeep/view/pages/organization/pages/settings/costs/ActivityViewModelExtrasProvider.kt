/*
 * Supplies the creation extras for an activity-scoped ViewModel, using the caller's producer when
 * given and otherwise the host activity's defaults.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : (() -> CreationExtras?) {
    override fun invoke(): CreationExtras {
        // requireActivity throws while the fragment is not attached, so call this only after
        // attachment.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
